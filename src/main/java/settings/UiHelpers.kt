package settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composeutil.composeIn

/** The settings screens' composables, called in compiled form. */
object UiHelpers {
    /**
     * A section's frame: its leading content, the content, then its trailing content, in a row in [modifier] (bit 1 of
     * [defaults]: none given). Each content is a composable lambda; a null one is left out.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun ComposableSectionFrame(
        content: Any?, modifier: Modifier?, leading: Any?, enabled: Boolean, trailing: Any?, onClick: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        val base = modifier ?: Modifier
        val click = onClick as Function0<Any?>?
        Row(if (click != null) base.clickable(enabled = enabled) { click.invoke() } else base, verticalAlignment = Alignment.CenterVertically) {
            (leading as Function2<Any?, Any?, Any?>?)?.invoke(currentComposer, 0)
            Box(Modifier.weight(1f)) { (content as Function2<Any?, Any?, Any?>?)?.invoke(currentComposer, 0) }
            (trailing as Function2<Any?, Any?, Any?>?)?.invoke(currentComposer, 0)
        }
    }
}
