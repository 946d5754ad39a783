// Plain stand-in for Compose UI's popup layout (internal there) under an obfuscated name: its content size and, by e, the
// coordinates of the layout it is anchored to.
package y3

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class v_2 {
    var popupContentSize: IntSize? = null
    var parentLayoutCoordinates: LayoutCoordinates? = null

    companion object {
        @JvmStatic fun e(popup: v_2): LayoutCoordinates? = popup.parentLayoutCoordinates
    }
}
