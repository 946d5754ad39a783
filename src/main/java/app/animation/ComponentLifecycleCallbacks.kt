package app.animation

import com.arkivanov.essenty.lifecycle.Lifecycle

/** A component's lifecycle callbacks by [kind]; kind 0 lets go of the lifecycle once it is destroyed. */
class ComponentLifecycleCallbacks(
    private val lifecycle: Lifecycle,
    private val component: Any,
    private val kind: Int,
) : Lifecycle.Callbacks {
    override fun onDestroy() {
        if (kind == 0) lifecycle.unsubscribe(this)
    }
}
