package app.chatflow

/** The chat flow's settings child. */
object ChatEventB : ChatEvent
