package app.chatflow

/** Which child the chat flow shows: its screen (A), its settings (B) or its pipe (C). */
sealed interface ChatEvent
