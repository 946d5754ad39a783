// Stands in for Compose geometry's Offset (boxed) under an obfuscated name; b_2(packed) boxes a packed offset (taken as a Number: the private constructor has the Long).
package D2

import androidx.compose.foundation.text.selection.MagnifierAccess
import androidx.compose.ui.geometry.Offset

typealias b_2 = Offset

fun b_2(packed: Number): Offset = MagnifierAccess.offset(packed.toLong())
