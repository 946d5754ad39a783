// Plain stand-in for the Intercom SDK's text questions (the SDK is not served): each hands the typed answer on.
package io.intercom.android.sdk.survey.ui.questiontype.text

object LongTextQuestionKt {
    @JvmStatic fun e(onAnswer: ((Any?) -> Any?)?, text: String): Any? = onAnswer?.invoke(text)
}

object ShortTextQuestionKt {
    @JvmStatic fun g(onAnswer: ((Any?) -> Any?)?, text: String): Any? = onAnswer?.invoke(text)
}
