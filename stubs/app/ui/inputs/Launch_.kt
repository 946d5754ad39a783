// Plain stand-ins for material3 pieces under readable names: a holder of a launched animation (its state's offset), the coroutine it launches
// for a value (its body is not known), and the completion action (kind 1 runs the captured callback).
package app.ui.inputs

import kotlinx.coroutines.CoroutineScope

class LaunchEffectHolder(@JvmField val state: State) {
    class State(@JvmField val offset: androidx.compose.runtime.MutableFloatState)
}

class LaunchedBlock(@JvmField val holder: LaunchEffectHolder, @JvmField val value: Float, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class LaunchedAction(@JvmField val holder: LaunchEffectHolder, @JvmField val callback: Function0<*>, @JvmField val kind: Int) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        callback.invoke()
    }
}
