/*
 * Renders the model selector's trigger row: a name label, a small spinner that animates in while
 * isLoading is true, and a trailing chevron only when expanded. The file also declares
 * modelNameTagRegex, which ModelOptionText uses to split tags out of model names.
 */
package app.grok

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.icons.AppIcon
import app.ui.icons.AppIcons
import theme.AppTheme
import app.ui.text.ModelNameLabel
import app.ui.text.ProvideAppTextStyle

/** Matches a bracketed or parenthesized tag inside a model name; group 1 holds the tag text. */
val modelNameTagRegex = Regex("[\\[(](.*?)[])]")

/**
 * The row accepts taps only when expanded and selected are both true. The enabled parameter goes
 * only to the label and does not affect clicking.
 */
@Composable
fun ModelSelectorRow(
    modelName: String,
    expanded: Boolean,
    selected: Boolean,
    enabled: Boolean,
    showIcon: Boolean,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    textStyle: TextStyle = AppTheme.typography.text14.copy(fontWeight = FontWeight.SemiBold),
    onClick: () -> Unit,
) {
    // Clip comes before clickable so the press ripple follows the small shape. Both paddings sit
    // inside the clickable area, so they enlarge the touch target.
    Row(
        modifier = modifier
            .clip(MaterialTheme.shapes.small)
            .clickable(
                enabled = expanded && selected,
                onClickLabel = stringResource(2131820859),
                role = Role.Button,
                onClick = onClick,
            )
            .padding(vertical = 4.dp)
            // the trailing icon brings its own spacing, so less end padding is needed when it shows
            .padding(start = 8.dp, end = if (!expanded) 10.dp else 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ProvideAppTextStyle(textStyle) {
            ModelNameLabel(modelName, enabled, showIcon)
        }
        // AnimatedVisibility animates the 12 dp spinner in and out rather than toggling it
        // instantly.
        AnimatedVisibility(visible = isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(12.dp))
        }
        if (expanded) {
            // A null content description marks the chevron as decorative for accessibility.
            AppIcon(
                AppIcons.ChevronDown,
                null,
                Modifier.size(16.dp),
                AppTheme.colors.textSecondary,
            )
        }
    }
}
