// Plain stand-in for the coroutine a library's coordinator state launches for a Dp value (its body is not known).
package coordination

import kotlinx.coroutines.CoroutineScope

class CoordinatorJob(@JvmField val state: app.ui.inputs.CoordinatorState, @JvmField val value: Float, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
