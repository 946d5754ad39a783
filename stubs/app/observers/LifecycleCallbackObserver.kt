// Stands in for an R8-merged class of lifecycle observers (kind 2 hands every event to its callback).
package app.observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleCallbackObserver(@JvmField val kind: Int, @JvmField val callback: Function1<*, *>) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        (callback as (Lifecycle.Event) -> Any?).invoke(event)
    }
}
