// Stands in for material3's IconButton under the name the app bar calls it by; hands on to material.IconButtons.
package app.ui.inputs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButtonColors
import androidx.compose.ui.Modifier

/** IconButton(onClick, modifier, enabled, colors, interactionSource, content) with its default mask. */
fun ThemedIconButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
    content: Any?, composer: Any?, changed: Int, mask: Int,
) = material.IconButtons.iconButton(onClick, modifier ?: Modifier, enabled, colors, interactionSource, content, composer, changed, mask)
