// Stands in for Compose's TextUnit made from its packed value, under an obfuscated name, and its packed value (packedOf):
// the constructor and the value are internal there.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package u3

import androidx.compose.ui.unit.TextUnit

fun o_2(packedValue: Long): TextUnit = TextUnit(packedValue)

fun packedOf(unit: TextUnit): Long = unit.packedValue
