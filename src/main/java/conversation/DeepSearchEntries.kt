package conversation

import app.chat2.ConversationTurn

/** A section of a deep search's step list: its title, then its entries. */
typealias ResultSection = app.chat2.ThinkingSection

/** An entry of a section that is a source searched or browsed. */
typealias SourceEntry = app.chat2.ChatSource

/** An entry of a section that is not a source: the thinking's lines. */
typealias ActionEntry = app.chat2.ThoughtText

/** The chat's state, as a turn is handed on with it. */
typealias ConversationState = app.chat2.GrokConversationState

/** A turn together with the state of the conversation it belongs to. */
data class ConversationWrapper(val state: ConversationState, val turn: ConversationTurn)
