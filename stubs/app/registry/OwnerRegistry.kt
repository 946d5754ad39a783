// Plain stand-in for a library's registry of entries by lifecycle owner under a readable name. ComponentRegistry.quirks: CameraX's device quirks.
package app.registry

import androidx.lifecycle.LifecycleOwner

class OwnerRegistry {
    private val entries = HashMap<LifecycleOwner, MutableList<Any>>()

    fun register(owner: LifecycleOwner, entry: Any) {
        entries.getOrPut(owner) { ArrayList() }.add(entry)
    }
}

/** CameraX's device quirks. */
object ComponentRegistry {
    @JvmField val quirks: androidx.camera.core.impl.Quirks = androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.getAll()
}
