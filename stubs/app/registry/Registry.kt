// Plain stand-in for a registry of credential providers by key (ActionDispatcher kind 3); not identified beyond its shape.
package app.registry

import app.keys.Key
import javax.inject.Provider

class Registry(private val entries: Map<Key, Entry>) {
    class Entry(val provider: Provider<*>)

    fun get(key: Key): Entry = entries.getValue(key)
}
