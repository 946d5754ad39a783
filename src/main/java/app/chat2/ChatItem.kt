package app.chat2

/** One entry of a conversation's list: its message (none while it is not there yet) under a stable key. */
class ChatItem(val key: Any, val message: ChatMessage?)
