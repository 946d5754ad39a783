// Plain stand-in for the Intercom SDK's drop-down question (the SDK is not served): its menu's toggle and close, over the flag the question holds.
package io.intercom.android.sdk.survey.ui.questiontype.dropdown

import androidx.compose.runtime.MutableState

object DropDownQuestionKt {
    @JvmStatic fun f(expanded: MutableState<Any?>) { expanded.value = expanded.value != true }
    @JvmStatic fun a(expanded: MutableState<Any?>) { expanded.value = false }
}
