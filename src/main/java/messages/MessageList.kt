package messages

/** The lines a billing panel's body shows (ComposableCallSite kind 6). */
class MessageList(val messages: List<String>)
