// Stands in for Compose animation's animateContentSize under an obfuscated name (b: with the defaults its mask marks).
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(m: Modifier, spec: Any?, mask: Int): Modifier =
        if (spec == null || mask and 1 != 0) m.animateContentSize() else m.animateContentSize(spec as FiniteAnimationSpec<IntSize>)
}
