package app.chatflow

/** The chat flow's screen child. */
object ChatEventA : ChatEvent
