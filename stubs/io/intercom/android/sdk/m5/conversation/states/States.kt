// Plain stand-ins for the Intercom SDK's conversation states (the SDK is not served).
package io.intercom.android.sdk.m5.conversation.states

interface ComposerState {
    interface ConversationEnded : ComposerState
}

interface ConversationUiState {
    interface Error : ConversationUiState
}

interface ExpandedTeamPresenceState

/** A conversation attribute being filled in. */
interface AttributeData
