/*
 * Draws the model picker panel's three item kinds: the list of models, a load error with retry,
 * and a loading spinner. Each is a static entry point that builds its content inside
 * composeutil.composeIn with the composer it is given, and falls back to a plain Modifier when the
 * one passed is null.
 */
package app.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.grok.ModelItem
import app.grok.ModelOptionText
import app.grok.SelectorPanelState
import app.ui.icons.AppIcon
import app.ui.icons.AppIcons
import theme.AppTheme

/** The model picker panel's items for callers in compiled form: the models, why they failed to load, or their loading. */
object MenuItems {
    /** Each model; choosing one that can be used hands its id to [onSelect], one that needs an upgrade its tags to [onUpgrade]. */
    @JvmStatic
    fun selectorItems(state: SelectorPanelState, onSelect: (Any?) -> Any?, onUpgrade: (Any?) -> Any?, modifier: Modifier?, composer: Any?, changed: Int) =
        composeutil.composeIn(composer) {
            // Every item must be a ModelItem. Clicking an enabled item sends its id to onSelect,
            // and clicking a disabled one sends its tags to onUpgrade.
            state.items.map { it as ModelItem }.forEach { item ->
                DropdownMenuItem(
                    text = {
                        Column {
                            ModelOptionText(item.name, item.description, item.selected)
                            // The tags line appears only when the tags are non-empty, in small
                            // secondary text under the name and description.
                            if (item.tags.isNotEmpty()) Text(item.tags, style = AppTheme.typography.text12, color = AppTheme.colors.textSecondary)
                        }
                    },
                    onClick = { if (item.enabled) onSelect(item.id) else onUpgrade(item.tags) },
                    modifier = modifier ?: Modifier,
                    trailingIcon = {
                        if (item.selected) AppIcon(AppIcons.ModelMark, stringResource(R.string.model_picker_current), Modifier.size(14.dp), AppTheme.colors.accent)
                    },
                )
            }
        }

    @JvmStatic
    fun errorItem(changed: Int, onRetry: () -> Any?, composer: Any?, modifier: Modifier?) = composeutil.composeIn(composer) {
        // Padded 12dp on each side, so the message lines up with the model items.
        Column((modifier ?: Modifier).padding(horizontal = 12.dp)) {
            Text(stringResource(R.string.model_picker_error), style = AppTheme.typography.text14)
            // The retry button only calls onRetry, and what it returns is ignored.
            TextButton(onClick = { onRetry() }) { Text(stringResource(R.string.conversation_retry)) }
        }
    }

    @JvmStatic
    fun loadingItem(changed: Int, modifier: Modifier?, composer: Any?, p3: Any?) = composeutil.composeIn(composer) {
        Box((modifier ?: Modifier).padding(12.dp)) {
            // A 24dp spinner inside 12dp padding on every side.
            CircularProgressIndicator(Modifier.size(24.dp))
        }
    }
}
