// Stands in for the lifecycle callbacks object that Essenty's inline doOnDestroy compiles to in the calling code.
package lifecycle

import com.arkivanov.essenty.lifecycle.Lifecycle

/**
 * Unsubscribes itself from [lifecycle] when it is destroyed. [owner] and [kind] name the merged
 * lambda whose body ran there; that body is not in the code.
 */
class LifecycleCallbacks(
    private val lifecycle: Lifecycle,
    @Suppress("UNUSED_PARAMETER") owner: Any,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Lifecycle.Callbacks {
    override fun onDestroy() {
        lifecycle.unsubscribe(this)
    }
}
