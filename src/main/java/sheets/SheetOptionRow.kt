/*
 * Draws one bottom-sheet option as a full-width row: an icon, an 8dp gap, then the label, all in
 * one colour. A tap anywhere on the row, padding included, runs its action.
 */
package sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.icons.AppIcon
import dialogstyles.DestructiveDialogStyle
import spacing.SmallHorizontalSpacer
import theme.themeColors

/** An option of a bottom sheet: its icon and [label], tapped for [onClick]; a [destructive] one in red. */
@Composable
fun SheetOptionRow(icon: ImageVector, label: String, contentDescription: String, onClick: () -> Unit, modifier: Modifier, destructive: Boolean = false) {
    // The icon and the label share this colour, so a destructive option is tinted as a whole.
    val color = if (destructive) DestructiveDialogStyle.confirmColor else themeColors().textPrimary
    // clickable comes before padding, so the 16dp padding is part of the tap area.
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        AppIcon(icon, contentDescription, tint = color)
        SmallHorizontalSpacer()
        Text(label, color = color)
    }
}
