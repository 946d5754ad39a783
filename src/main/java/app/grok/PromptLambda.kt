/*
 * Provides two internal composables. ModelOptionText splits a tag out of a model name, shows it as
 * a pill-shaped chip beside the name and adds an optional description. OutlinedInputContainer
 * draws only an outlined text-field container from the inputs it is given.
 */
package app.grok

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.util.ComposeHelpers
import theme.AppTheme
import app.ui.inputs.ComponentColors
import app.ui.items.Tag
import app.ui.theme.themedColor

/** Model name with its bracketed tag shown as a chip, plus an optional description below. */
@Composable
internal fun ModelOptionText(
    modelName: String,
    description: String?,
    selected: Boolean,
) {
    Column(modifier = Modifier.padding(horizontal = 2.dp, vertical = 8.dp)) {
        // Only the first match counts.
        val match = modelNameTagRegex.find(modelName, 0)
        val tag = match?.groupValues?.get(0) ?: ""
        // Group 0 is the whole tag including its brackets, so "Grok 3 (beta)" becomes "Grok 3"
        // after trim. replace removes every occurrence of that tag text.
        val name = modelName.replace(tag, "").trim()
        // Group 1 is the text inside the brackets, "beta" in that example. Without a match this is
        // null and no chip is drawn.
        val tagText = match?.groupValues?.get(1)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = name,
                color = AppTheme.colors.textPrimary,
                fontWeight = FontWeight.Medium,
                style = AppTheme.typography.text14,
            )
            if (tagText != null) {
                ComposeHelpers.ThemeSpacerI()
                // The chip is scaled to 90 percent, with textPrimary content and a background
                // picked by themedColor.
                Tag(
                    Modifier.scale(0.9f, 0.9f),
                    ComponentColors(
                        AppTheme.colors.textPrimary,
                        themedColor(
                            Color(0xFFD6DAE3),
                            AppTheme.colors.surfaceSecondary,
                            AppTheme.colors.surfaceSecondary,
                        ),
                    ),
                    CircleShape,
                ) {
                    Text(text = tagText)
                }
            }
        }
        // A blank or null description adds no spacer or text. The check also smart-casts
        // description to a non-null String.
        if (!description.isNullOrBlank()) {
            ComposeHelpers.ThemeSpacerI()
            Text(
                text = description,
                color = if (selected) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
                fontWeight = FontWeight.Normal,
                style = AppTheme.typography.text12,
            )
        }
    }
}

@Composable
internal fun OutlinedInputContainer(
    enabled: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
) {
    // The error state is fixed off, and both border thicknesses are 1 dp, so the border width
    // stays the same whether the field is focused or not.
    OutlinedTextFieldDefaults.Container(
        enabled = enabled,
        isError = false,
        interactionSource = interactionSource,
        colors = colors,
        shape = MaterialTheme.shapes.large,
        focusedBorderThickness = 1.dp,
        unfocusedBorderThickness = 1.dp,
    )
}
