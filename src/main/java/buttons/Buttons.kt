package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.dispatch.Composers

/** The app's buttons, as the compiled-form code calls them. */
object Buttons {
    /**
     * A filled button: [onClick] on a click, [content] its label. The code gives only these and [modifier]; the other
     * parameters (its style and what [mask] marks omitted) keep the button's look.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier, style: Any?, config: Any?, icon: Any?, loading: Boolean, shape: Any?, colors: Any?,
        content: @Composable RowScope.() -> Unit, composer: Any?, changed: Int, mask: Int,
    ) {
        val button: @Composable () -> Unit = { Button(onClick = { onClick() }, modifier = modifier, content = content) }
        (button as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }

    /** The sheet's primary button: the same filled button. */
    @JvmStatic
    fun PrimaryButton(
        onClick: () -> Any?, modifier: Modifier, style: Any?, config: Any?, icon: Any?, loading: Boolean, shape: Any?, colors: Any?,
        content: @Composable RowScope.() -> Unit, composer: Any?, changed: Int, mask: Int,
    ) = button(onClick, modifier, style, config, icon, loading, shape, colors, content, composer, changed, mask)
}
