// Stands in for library members under the names DispatchFunction1 calls them by (Offset.packedValue, Rect.Zero, IntOffset's plus on packed values, foundation MediaType's All and representation).
package app.bitmap.decode

import androidx.compose.foundation.content.MediaType
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset

val Offset.packed: Long
    get() = packedValue

val Rect.Companion.EMPTY: Rect
    get() = Rect.Zero

fun IntOffset.Companion.plus(a: Long, b: Long): Long = (IntOffset(a) + IntOffset(b)).packedValue

val MediaType.Companion.ANY: MediaType
    get() = MediaType.All

fun MediaType.mimeType(): String = representation
