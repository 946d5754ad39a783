/*
 * Awaits a decision and resets the conversation only on true; a disabled model-picker setting
 * instead switches to voice mode without awaiting.
 */
package app.chat.conversation

import app.modelpicker.ModelPickerValue
import ui.UiMode

suspend fun ConversationComponent.resetConversation(mode: ResetMode) {
    val currentSettings = attachmentState.state.value
    if (currentSettings is ModelPickerValue) {
        if (!currentSettings.enabled) {
            router.onModeSelected(UiMode.VoiceMode)
            return
        }
    }
    // Null logs a reset request with the mode, whereas false logs a dismissal.
    when (sessionStore.awaitDecision()) {
        null -> {
            getLogger().m(ResetRequested(mode))
        }
        false -> {
            getLogger().m(Dismissed)
        }
        true -> {
            val stateFlow = getStateFlow()
            // Retry until the input focus is cleared atomically.
            while (true) {
                val cur = stateFlow.value
                // The copy is built from the value just read, so a concurrent update makes the
                // swap fail and is re-read rather than overwritten.
                if (stateFlow.compareAndSet(cur, cur.copy(isInputFocused = false))) break
            }
            getRepository().clear()
        }
    }
}
