// Stands in for the library functions R8 merged into s6.g_2 (foundation's rememberScrollState and verticalScroll, animation's Crossfade and tween's default duration, MaterialTheme's shapes, text's TextRange, activity-compose's rememberLauncherForActivityResult as c0); g_2 inherits them.
package s6

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.chat.dispatch.o_2
import app.compose.TextRanges
import lambdas.ComposableLambda

abstract class MergedLibrary {
    /** animation-core's default duration, in milliseconds (what tween takes when given none). */
    fun G(): Int = AnimationConstants.DefaultDurationMillis

    /** foundation's rememberScrollState(initial) with its default mask (bit 1: initial 0), by its compiled signature. */
    fun d0(initial: Int, composer: o_2, changed: Int, mask: Int): ScrollState = ScrollAccess.rememberScrollState(initial, composer, changed, mask)

    /** foundation's verticalScroll(state); the other parameters are masked and keep their defaults. */
    fun q0(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean, mask: Int): Modifier = modifier.verticalScroll(state)

    /** animation's Crossfade(targetState, modifier, animationSpec, content); the content gets the compiled-form composer. */
    fun i(targetState: Any?, modifier: Modifier, animationSpec: FiniteAnimationSpec<*>, content: Any?, composer: o_2, changed: Int) =
        ScrollAccess.crossfade(targetState, modifier, animationSpec, ComposableLambda.Adapter(content), composer, changed)

    /** MaterialTheme's shapes, for composable source. */
    @Composable
    fun R(): SchemeShapes = SchemeShapes(MaterialTheme.shapes)

    private val shapes: @Composable () -> SchemeShapes = { R() }

    /** MaterialTheme's shapes, for callers in compiled form. */
    @Suppress("UNCHECKED_CAST")
    fun R(composer: o_2): SchemeShapes = (shapes as (Composer, Int) -> SchemeShapes).invoke(composer.real, 0)

    /** Compose text's TextRange(start, end), packed. */
    fun q(start: Int, end: Int): Long = TextRanges.pack(start, end)

    /** activity-compose's rememberLauncherForActivityResult(contract, onResult). */
    fun c0(contract: Any?, onResult: Any?, composer: Any?, changed: Int) =
        widgets.Visibility.rememberLauncherForResult(contract as androidx.activity.result.contract.ActivityResultContract<*, *>, onResult as Function1<*, *>, composer, changed)

    /** OkHttp's toCanonicalHost: a host lower-cased (an IP address in its canonical form), or null when it is not a valid host. */
    fun m0(host: String): String? = canonicalHost(host)

    /** animation's AnimatedVisibility(visible, modifier, enter, exit, label, content); masked ones keep the library's defaults. */
    fun d(visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: Any?, content: Any?, composer: Any?, changed: Int, mask: Int) =
        androidx.compose.animation.AnimatedVisibilities.show(visible, modifier, enter, exit, label, content, composer)
}

/** A theme's shapes: c the medium one, d the large one, e the extra large one. */
class SchemeShapes(shapes: Shapes) {
    @JvmField val c: Shape = shapes.medium
    @JvmField val d: Shape = shapes.large
    @JvmField val e: Shape = shapes.extraLarge
}
