// Stands in for an R8-merged class of Compose effect results (kind 1 removes a lifecycle observer, then runs the dispose callback).
package app.disposal

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ObserverDisposer(
    @JvmField val onDispose: Function0<*>,
    @JvmField val owner: LifecycleOwner,
    @JvmField val observer: LifecycleObserver,
    @JvmField val kind: Int,
) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
        onDispose.invoke()
    }
}
