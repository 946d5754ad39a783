// Stands in for foundation's Modifier.transformable(state) under an obfuscated name (d).
package androidx.compose.foundation.gestures

import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic fun d(m: Modifier, state: TransformableState): Modifier = m.transformable(state)
}
