@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package helpers

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionLifecycleCheckerEffect
import com.google.accompanist.permissions.PermissionState
import composeutil.composeIn
import effects.ContextEffect

/** Composable helpers called in compiled form. */
object UiHelpers {
    /** A text field's frame with the default look: its content in a box in [modifier]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun renderTextFieldWithDefaults(modifier: Modifier, content: lambdas.ComposableLambda, composer: Any?, changed: Int, defaults: Int) =
        composeIn(composer) {
            Box(modifier) { content.invoke(currentComposer, 0) }
        }

    /** Reads the permission's status again each time the activity resumes (accompanist's lifecycle checker). */
    @OptIn(ExperimentalPermissionsApi::class)
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun runActivityEffect(state: PermissionState, composer: Any?, changed: Int) = composeIn(composer) {
        PermissionLifecycleCheckerEffect(state as MutablePermissionState)
    }

    /** A context's effect: the effect has no member the code reads, so it does nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun runContextEffect(effect: ContextEffect, composer: Any?, changed: Int) = Unit
}
