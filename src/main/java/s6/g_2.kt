package s6

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.ThemeColors
import theme.ThemeMode
import app.chat.dispatch.o_2
import palette.Palette
import theme.AppTheme

/** The theme's colours for callers in compiled form: AppTheme.colors read with the caller's composer. */
object g_2 : MergedLibrary() {
    private val colors: @Composable () -> Palette = { AppTheme.colors }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun I(composer: o_2): Palette = (colors as (Composer, Int) -> Palette).invoke(composer.real, 0)

    /** The theme's colours, for composable source. */
    @Composable
    fun I(): Palette = AppTheme.colors

    /** MaterialTheme's colour scheme, for composable source. */
    @Composable
    fun L(): SchemeColors = SchemeColors(MaterialTheme.colorScheme)

    private val scheme: @Composable () -> SchemeColors = { L() }
    private val typography: @Composable () -> ThemeColors = { AppTheme.typography }
    private val mode: @Composable () -> ThemeMode = { if (cb.B.a()) ThemeMode.LIGHTS_OUT else ThemeMode.STANDARD }

    /** MaterialTheme's colour scheme, for callers in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun L(composer: o_2): SchemeColors = (scheme as (Composer, Int) -> SchemeColors).invoke(composer.real, 0)

    /** The theme's text styles, for callers in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun S(composer: o_2): ThemeColors = (typography as (Composer, Int) -> ThemeColors).invoke(composer.real, 0)

    /** The theme mode in force, for callers in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun T(composer: o_2): ThemeMode = (mode as (Composer, Int) -> ThemeMode).invoke(composer.real, 0)

    /**
     * A switch row: [title] over [subtitle] beside a switch showing [checked] that reports to [onCheckedChange]. Bits of
     * [defaults]: 4 no subtitle, 32 enabled (the default, true); [p3] is left at its default by every caller.
     */
    @JvmStatic
    fun o(
        title: String, modifier: Modifier, subtitle: String?, p3: Any?, checked: Boolean, enabled: Boolean,
        onCheckedChange: (Any?) -> Any?, composer: o_2, changed: Int, defaults: Int,
    ) {
        val sub = if (defaults and 4 != 0) null else subtitle
        val on = defaults and 32 != 0 || enabled
        val body: @Composable () -> Unit = {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(title)
                    if (sub != null) Text(sub, style = MaterialTheme.typography.bodySmall)
                }
                Switch(checked, { onCheckedChange(it) }, enabled = on)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer.real, 0)
    }
}

/** A colour scheme's colours as packed longs: b() on surface, c() surface variant, d() surface. */
class SchemeColors(private val scheme: ColorScheme) {
    fun b(): Long = scheme.onSurface.value.toLong()
    fun c(): Long = scheme.surfaceVariant.value.toLong()
    fun d(): Long = scheme.surface.value.toLong()

    /** The icon and text colours of an emphasized (destructive) action: the scheme's error colour. */
    fun e(): Long = scheme.error.value.toLong()
    fun f(): Long = scheme.error.value.toLong()
    /** The colour of code text: on surface variant. */
    fun k(): Long = scheme.onSurfaceVariant.value.toLong()
}
