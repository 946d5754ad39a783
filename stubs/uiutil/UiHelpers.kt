// Stands in for Compose UI's materializeModifier and stringResource under the readable names the code uses.
package uiutil

import androidx.compose.ui.Modifier

object UiHelpers {
    @JvmStatic fun resolveModifier(composer: Any?, modifier: Modifier): Modifier = app.compose.ComposeUtils.materialize(composer, modifier)

    @JvmStatic fun resourceString(composer: Any?, id: Int): String = app.compose.ComposeUtils.stringResource(composer, id)
}
