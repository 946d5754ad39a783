// Plain stand-in for a zoomable's transformable state (telephoto's DefaultTransformableState, internal there) under an obfuscated name:
// Y is its transformation function (zoom, pan, rotation, centroid), I runs a transform through foundation's MutatorMutex with a scope that holds the state as target.
package A5

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex

class b_2(@JvmField val Y: Any?) {
    private val mutex = MutatorMutex()

    suspend fun I(priority: MutatePriority, block: suspend Scope.() -> Unit) {
        mutex.mutateWith(Scope(this), priority, block)
    }

    class Scope(@JvmField val target: b_2)
}
