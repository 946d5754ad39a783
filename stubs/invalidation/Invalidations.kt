// Stands in for foundation's ObservableScopeInvalidator (internal there) under the name the code uses: invalidating writes its state.
package invalidation

import androidx.compose.runtime.MutableState

object Invalidations {
    @JvmStatic fun invalidate(state: MutableState<Unit>) {
        state.value = Unit
    }
}
