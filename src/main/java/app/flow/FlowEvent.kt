package app.flow

/** Which child the flow shows: search (A), the chat flow (B) or the app bar (C). */
sealed interface FlowEvent
