// Stands in for foundation's modifiers under readable names: insetsPadding (the safe drawing insets' padding) and background.
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object ModifierExtensions {
    @JvmStatic fun insetsPadding(modifier: Modifier): Modifier = modifier.safeDrawingPadding()

    /** background(color, shape), the colour packed in a long. */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
