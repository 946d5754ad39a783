/*
 * Holds the composer's text in a state flow; each edit replaces the whole state, and reset
 * restores empty text.
 */
package app.composer

import kotlinx.coroutines.flow.MutableStateFlow

/** The full-screen composer's text. */
data class ComposerState(val text: String = "")

class ComposerComponent {
    val state = MutableStateFlow(ComposerState())

    fun onTextChanged(text: String) {
        state.value = ComposerState(text)
    }

    fun reset() {
        state.value = ComposerState()
    }
}
