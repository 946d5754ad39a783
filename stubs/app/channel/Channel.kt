// Plain stand-ins for a library's channel store and a snapshot of it under readable names.
package app.channel

class ChannelStore {
    @JvmField val entries = LinkedHashMap<String, Any?>()
}

class ChannelSnapshot(store: ChannelStore) {
    @JvmField val entries: Map<String, Any?> = LinkedHashMap(store.entries)
}
