/*
 * Turns a signed progress value into a uniform scale modifier: positive progress moves from 1
 * toward initialScale, negative progress from 1 toward targetScale, and 0 gives exactly 1.
 */
package backstack

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import transition.TransitionDirection

internal class ScaleTransitionSpec(
    val initialScale: Float,
    val targetScale: Float,
) : Function4<Float, TransitionDirection, Composer, Int, Modifier> {
    override fun invoke(p1: Float, direction: TransitionDirection, composer: Composer, p4: Int): Modifier {
        composer.startReplaceGroup(-1901975165)
        // With initialScale 0.9 and p1 0.5 the scale is -0.1 * 0.5 + 1 = 0.95; with targetScale
        // 0.9 and p1 -1 it reaches 0.9.
        val scale = when {
            p1 >= 0f -> (initialScale - 1f) * p1 + 1f
            else -> (1f - targetScale) * p1 + 1f
        }
        val modifier = Modifier.scale(scale, scale)
        composer.endReplaceGroup()
        return modifier
    }
}
