// Stands in for Compose graphics' Color in its boxed form: value is its packed long (the unboxing Java callers cannot name).
package graphics

import androidx.compose.ui.graphics.Color

object ProtoLong {
    @JvmStatic fun value(color: Any?): Long = (color as Color).value.toLong()
}
