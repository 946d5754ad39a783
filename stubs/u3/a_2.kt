// Stands in for Compose UI's Constraints boxed (R8 kept the packed value as its field a; i = maxWidth).
package u3

import androidx.compose.ui.unit.Constraints

class a_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun i(constraints: Constraints): Int = constraints.maxWidth
    }
}
