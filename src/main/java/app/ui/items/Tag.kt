/*
 * Draws a small tag. A Surface fills shape with the container colour and makes the content colour
 * the default inside it, so the text takes that colour without being told.
 */
package app.ui.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.inputs.ComponentColors

/** A tag: its [content] (a short text) small, on a filled [shape] in [colors]. */
@Composable
fun Tag(modifier: Modifier, colors: ComponentColors, shape: Shape, content: @Composable () -> Unit) {
    Surface(modifier, shape = shape, color = colors.containerColor, contentColor = colors.contentColor) {
        Box(Modifier.padding(horizontal = 8.dp, vertical = 2.dp)) {
            // Only the font size of 12sp is set; ProvideTextStyle merges it over the style in
            // force and keeps its other attributes.
            ProvideTextStyle(TextStyle(fontSize = 12.sp), content)
        }
    }
}
