package app.chatflow

/** The chat flow's pipe child. */
object ChatEventC : ChatEvent
