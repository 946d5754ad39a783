// Plain stand-in for a foundation modifier a text field's modifier goes through under a readable name (not identified beyond its
// callers): the modifier is handed on as it is.
package input

import androidx.compose.ui.Modifier

object FieldModifiers {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun decorate(composer: Any?, modifier: Modifier): Modifier = modifier
}
