// Stands in for Compose UI unit's IntOffset boxed (j_2; its constructor boxes a packed offset) and LayoutDirection (m_2) under obfuscated names.
package u3

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

typealias j_2 = IntOffset

typealias m_2 = LayoutDirection
