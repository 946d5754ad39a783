/*
 * Draws its content inside a box clipped to 8dp rounded corners and filled with the design's
 * surface variant color.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.design.designColors

/** A rounded surface that holds content, such as a source's label. */
@Composable
fun ContentSurface(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Clipping comes before the background, so the fill takes the rounded shape too.
    Box(modifier.clip(RoundedCornerShape(8.dp)).background(designColors().surfaceVariant)) { content() }
}
