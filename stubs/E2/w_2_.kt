// Stands in for Compose graphics' Color box (the boxed value class, made from its packed long) under the obfuscated name E2.w_2.
package E2

import androidx.compose.ui.graphics.Color

fun w_2(value: Long): Color = Color(value.toULong())
