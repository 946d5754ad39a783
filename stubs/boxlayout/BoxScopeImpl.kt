// Stands in for foundation's BoxScopeInstance (internal there) under the name the menu uses: align as the compiled code calls it, the
// modifier first.
package boxlayout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class BoxScopeImpl private constructor(private val scope: BoxScope) {
    fun align(modifier: Modifier, alignment: Alignment): Modifier = with(scope) { modifier.align(alignment) }

    companion object {
        @JvmField val instance = BoxScopeImpl(boxScope())

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        private fun boxScope(): BoxScope = androidx.compose.foundation.layout.BoxScopeInstance
    }
}
