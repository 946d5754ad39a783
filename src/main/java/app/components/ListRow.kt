package app.components

import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A list's row: its title over its subtitle, after its leading content (none where the subtitle is empty). */
@Composable
fun ListRow(title: String, subtitle: String, modifier: Modifier, leadingContent: @Composable () -> Unit) {
    ListItem(
        headlineContent = { Text(title) },
        modifier = modifier,
        supportingContent = if (subtitle.isEmpty()) null else ({ Text(subtitle) }),
        leadingContent = leadingContent,
    )
}
