/*
 * Serializable conversation input state whose defaults describe an empty, focused prompt.
 */
package app.chat.conversation

import kotlinx.serialization.Serializable

/**
 * wasInputFocused defaults to the isInputFocused argument, so omitting both gives true.
 */
@Serializable
data class State(
    val query: String = "",
    val attachmentsEnabled: Boolean = false,
    val isPromptSuggestionEnabled: Boolean = false,
    val attachments: Set<String> = emptySet(),
    val isInputFocused: Boolean = true,
    val wasInputFocused: Boolean = isInputFocused,
    val editParentResponseId: String? = null,
    val isStreaming: Boolean = false,
    val displayThink: Boolean = false,
    val displayDeepSearch: Boolean = false,
    val thinkSelected: Boolean = false,
    val deepSearchSelected: Boolean = false,
) {
    fun isThinkActive(): Boolean
        = displayThink && thinkSelected

    /**
     * Think takes precedence: when displayThink and thinkSelected are both true, deep search
     * reports inactive even if selected.
     */
    fun isDeepSearchActive(): Boolean
        = displayDeepSearch && deepSearchSelected && !isThinkActive()
}
