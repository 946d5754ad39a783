// Stands in for Compose animation's AnimatedVisibility, AnimatedContent and its default enter transition, and activity-compose's rememberLauncherForActivityResult, under readable names.
package widgets

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.expandIn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composeutil.composeIn
import launchers.ResultLauncher

object Visibility {
    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content) with its default mask (bit 1 modifier,
     * 2 enter, 3 exit, 4 label); the content is a function of (scope, composer, changed).
     */
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        val body = content as Function3<Any?, Any?, Any?, Any?>
        AnimatedVisibility(
            visible = visible,
            modifier = if (mask and 2 != 0 || modifier == null) Modifier else modifier,
            enter = if (mask and 4 != 0 || enter == null) fadeIn() + expandIn() else enter,
            exit = if (mask and 8 != 0 || exit == null) shrinkOut() + fadeOut() else exit,
            label = if (mask and 16 != 0 || label == null) "AnimatedVisibility" else label,
        ) { body.invoke(this, currentComposer, 0) }
    }

    /** The same call where every optional argument takes its default. */
    @JvmStatic
    fun animatedVisibilityDefault(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, mask)

    /** AnimatedContent's default enter transition: fade and scale in after the old content fades out. */
    @JvmStatic
    fun defaultMotionSpec(): EnterTransition =
        fadeIn(animationSpec = tween(220, delayMillis = 90)) + scaleIn(initialScale = 0.92f, animationSpec = tween(220, delayMillis = 90))

    /** AnimatedContent(targetState, modifier, transitionSpec, content); the content is a function of (scope, target, composer, changed). */
    @JvmStatic
    fun itemPicker(
        targetState: Any?, modifier: Modifier, transitionSpec: AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
        content: Any?, composer: Any?, changed: Int,
    ) = composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        val body = content as Function4<Any?, Any?, Any?, Any?, Any?>
        AnimatedContent(targetState, modifier, transitionSpec) { target -> body.invoke(this, target, currentComposer, 0) }
    }

    /** rememberLauncherForActivityResult(contract, onResult) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberLauncherForResult(contract: ActivityResultContract<*, *>, onResult: Function1<*, *>, composer: Any?, changed: Int): ResultLauncher =
        composeIn(composer) {
            rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>, onResult as (Any?) -> Unit)
        }
}
