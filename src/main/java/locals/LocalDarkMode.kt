/*
 * Wraps a composable lambda so it draws under a theme mode chosen from a flag. Only Boolean true
 * selects LIGHTS_OUT; false, null or any other value selects STANDARD.
 */
package locals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import app.chat.dispatch.Composers
import lambdas.ComposableLambda
import theme.ThemeDefaults
import theme.ThemeMode
import androidx.compose.runtime.Composer as RealComposer

/** Draws its [content] dark or light as it is told (ComposableInvoker kind 12). */
class LocalDarkMode(private val content: ComposableLambda) {
    /** [dark] true: LIGHTS_OUT, else STANDARD. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun provides(dark: Any?, composer: Any?, changed: Int) {
        val body: @Composable () -> Unit = {
            CompositionLocalProvider(ThemeDefaults.localMode provides if (dark == true) ThemeMode.LIGHTS_OUT else ThemeMode.STANDARD) {
                // Content gets the current composer, wrapped by Composers, so it runs inside the
                // provider and reads the chosen mode.
                content.invoke(Composers.wrap(currentComposer), 0)
            }
        }
        (body as (RealComposer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
