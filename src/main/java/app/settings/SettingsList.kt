package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import theme.ThemeMode

/*
 * A settings list of its own (StateUpdateLambda kind 6): a header, then the primary section's rows or, when that is absent or
 * hidden, the secondary section's. Nothing in the code creates that kind or the list's state, and the rows' content is not in
 * the code: each row here is declared and draws nothing.
 */

/** The list's state: the sections it may show. */
class SettingsScreenState(val primarySection: SettingsSection?, val secondarySection: SettingsSection?)

/** One section of the list, shown only while [isVisible]. */
class SettingsSection(val isVisible: Boolean)

object SettingsListDefaults {
    const val DEFAULT_VALUE = 0
}

object SettingsRows {
    val header: @Composable LazyItemScope.() -> Unit = {}
    val firstPrimaryRow: @Composable LazyItemScope.() -> Unit = {}
    val secondPrimaryRow: @Composable LazyItemScope.() -> Unit = {}
    val thirdPrimaryRow: @Composable LazyItemScope.() -> Unit = {}
    val fourthPrimaryRow: @Composable LazyItemScope.() -> Unit = {}
    val firstSecondaryRow: @Composable LazyItemScope.() -> Unit = {}
    val secondSecondaryRow: @Composable LazyItemScope.() -> Unit = {}
    val thirdSecondaryRow: @Composable LazyItemScope.() -> Unit = {}
    val fourthSecondaryRow: @Composable LazyItemScope.() -> Unit = {}
    val fifthSecondaryRow: @Composable LazyItemScope.() -> Unit = {}

    /** The theme's row for callers in compiled form: a chip for each mode, [mode] selected; choosing one hands it to [onModeChange]. */
    @JvmStatic
    fun themeModeRow(row: RowScope, onModeChange: (Any?) -> Any?, mode: ThemeMode, composer: Any?, changed: Int) = composeutil.composeIn(composer) {
        ThemeMode.entries.forEach { each ->
            val label = if (each == ThemeMode.STANDARD) R.string.settings_theme_standard else R.string.settings_theme_lights_out
            FilterChip(each == mode, { onModeChange(each) }, { Text(stringResource(label)) })
        }
    }
}
