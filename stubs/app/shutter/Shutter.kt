// Plain stand-ins for a library's locked store of entries under readable names: the store, its config (the key looked up),
// an entry and a snapshot of it, and the state that refreshes the store.
package app.shutter

class ShutterEntry(@JvmField val value: Any?)

class ShutterSnapshot(@JvmField val entry: ShutterEntry)

class ShutterConfig(@JvmField val key: String)

class LockedStore {
    @JvmField val entries = HashMap<String, ShutterEntry>()

    fun find(key: String): ShutterEntry? = entries[key]
}

class ShutterState(@JvmField val store: Any?, @JvmField val config: Any?, private val onRefresh: (Boolean) -> Unit) {
    fun refresh(force: Boolean) = onRefresh(force)
}
