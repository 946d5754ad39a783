// Plain stand-in for a library's registry of entries by lifecycle owner under a readable name.
package app.registry

import androidx.lifecycle.LifecycleOwner

class OwnerRegistry {
    private val entries = HashMap<LifecycleOwner, MutableList<Any>>()

    fun register(owner: LifecycleOwner, entry: Any) {
        entries.getOrPut(owner) { ArrayList() }.add(entry)
    }
}
