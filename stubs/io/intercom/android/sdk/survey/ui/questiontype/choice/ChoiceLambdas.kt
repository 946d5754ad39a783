// Plain stand-in for the Intercom SDK's choice question lambda (the SDK is not served): f selects the answer typed for the choice.
package io.intercom.android.sdk.survey.ui.questiontype.choice

import androidx.compose.runtime.MutableState
import app.ui.theme.QuestionTheme

@Suppress("UNUSED_PARAMETER")
fun f(theme: QuestionTheme, state: MutableState<Any?>, onSelect: (Any?) -> Any?, choice: String, answer: String): Any? {
    state.value = answer
    return onSelect(answer)
}
