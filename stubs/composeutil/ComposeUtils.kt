// Stands in for Compose UI functions under a readable name (materializeModifier, stringResource) and for AnimatedContent's transition spec built from an enter/exit pair.
package composeutil

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.dispatch.Composers
import motion.MotionSpec

object ComposeUtils {
    @JvmStatic fun materializeModifier(composer: Any?, modifier: Modifier?): Modifier = app.compose.ComposeUtils.materialize(composer, modifier!!)

    @JvmStatic fun stringResource(composer: Any?, id: Int): String = app.compose.ComposeUtils.stringResource(composer, id)

    /**
     * The transitionSpec lambda of AnimatedContent: the pair's enter and exit, run together
     * (togetherWith); [onTarget] is told each target the content moves to, its default mask in [mask].
     */
    @JvmStatic
    fun bindMotion(spec: MotionSpec, onTarget: Function1<*, *>?, mask: Int): AnimatedContentTransitionScope<Any?>.() -> ContentTransform = {
        @Suppress("UNCHECKED_CAST")
        (onTarget as ((Any?) -> Any?)?)?.invoke(targetState)
        spec.transform()
    }
}

/**
 * How the stand-ins call real @Composable functions for compiled-form callers: [block] is a composable
 * lambda, invoked with the real composer behind the stand-in one the caller handed over.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> composeIn(composer: Any?, block: @Composable () -> T): T =
    (block as (androidx.compose.runtime.Composer, Int) -> T).invoke(Composers.unwrap(composer), 0)
