// Stands in for Compose foundation's text field scroller position (its orientation and offset; shared, its Saver as a list [offset, vertical]) under the name the code uses
// (internal in foundation); UiConstants is a plain stand-in for a value a merged lambda reads, not identified beyond its name.
package app.ui.viewmodel

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue

class OrientedOffset(val orientation: Orientation, initialOffset: Float) {
    var offset by mutableFloatStateOf(initialOffset)

    companion object {
        @JvmField val shared: Saver<OrientedOffset, *> = listSaver(
            save = { listOf(it.offset, it.orientation == Orientation.Vertical) },
            restore = { OrientedOffset(if (it[1] as Boolean) Orientation.Vertical else Orientation.Horizontal, it[0] as Float) },
        )
    }
}

object UiConstants {
    @JvmField val defaultValue: Any? = null
}
