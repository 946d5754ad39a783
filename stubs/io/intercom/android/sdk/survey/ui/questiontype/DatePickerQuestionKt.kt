// Plain stand-in for the Intercom SDK's date question (the SDK is not served): its picker's open and close, over the flag the question holds.
package io.intercom.android.sdk.survey.ui.questiontype

import androidx.compose.runtime.MutableState

object DatePickerQuestionKt {
    @JvmStatic fun a(shown: MutableState<Any?>) { shown.value = true }
    @JvmStatic fun b(shown: MutableState<Any?>) { shown.value = false }
}
