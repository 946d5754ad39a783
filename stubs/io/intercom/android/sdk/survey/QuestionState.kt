// Plain stand-in for the Intercom SDK's survey question state (not served here); a gives its answer.
package io.intercom.android.sdk.survey

import androidx.compose.runtime.mutableStateOf

class QuestionState {
    @JvmField val answer = mutableStateOf<Any?>(null)

    companion object {
        @JvmStatic fun a(state: QuestionState): Any? = state.answer.value
    }
}
