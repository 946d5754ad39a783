// Stands in for foundation's Indication (n0_2; rememberUpdatedInstance is read as a, see A1/Members_.kt) and the
// IndicationModifier it is drawn by (p0_2) under obfuscated names.
package x1

import androidx.compose.foundation.IndicationAccess
import androidx.compose.ui.draw.DrawModifier

typealias n0_2 = androidx.compose.foundation.Indication
typealias p0_2 = DrawModifier

fun p0_2(instance: Any?): DrawModifier = IndicationAccess.modifier(instance)
