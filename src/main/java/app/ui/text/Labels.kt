package app.ui.text

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.icons.AppIcon
import app.ui.icons.AppIcons
import theme.AppTheme

/** Makes [style] the text style of [content], merged over the one in force. */
@Composable
fun ProvideAppTextStyle(style: TextStyle, content: @Composable () -> Unit) {
    ProvideTextStyle(style, content)
}

/** A model's name on one line, dimmed when the model is not enabled, with its mark in front when asked. */
@Composable
fun ModelNameLabel(modelName: String, enabled: Boolean, showIcon: Boolean) {
    val colors = AppTheme.colors
    val color = if (enabled) colors.textPrimary else colors.textSecondary
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (showIcon) {
            AppIcon(AppIcons.ModelMark, null, Modifier.size(14.dp), color)
            Spacer(Modifier.width(4.dp))
        }
        Text(modelName, color = color, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
