// Plain stand-ins for a library's model holder and the coroutine it launches for a position, under readable names (its body is not known).
package transform

import kotlinx.coroutines.CoroutineScope

class ModelHolder(private val scope: CoroutineScope) {
    fun coroutineScope(): CoroutineScope = scope
}

class ModelJob(@JvmField val holder: ModelHolder, @JvmField val position: Long, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
