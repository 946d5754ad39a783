package permissions

/** The answers to one permission request: each permission asked for, and whether it was granted. */
data class ChatMessage(val results: Map<String, Boolean>)
