// Plain stand-in for the Intercom SDK's single-choice question (the SDK is not served): b hands the "other" answer's text on.
package io.intercom.android.sdk.survey.ui.questiontype.choice

object SingleChoiceQuestionKt {
    @JvmStatic fun b(onAnswer: ((Any?) -> Any?)?, text: String): Any? = onAnswer?.invoke(text)
}
