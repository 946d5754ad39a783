package keys

/** What a history item is known by in lists and shared-element transitions: its conversation's id. */
@JvmInline
value class ItemKey(val value: String)
