package app.markdown

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import theme.AppTheme
import theme.ThemeMode

/**
 * A block of markdown [text] ([isStreaming] while it still grows, [isSelectable], [isFirst] of its
 * list); [visible] fades it in and out. The renderer of answers waits for the markdown tree's
 * converter (issue 19), so the text shows as it is written.
 */
@Composable
fun MarkdownText(
    text: String,
    isStreaming: Boolean,
    isSelectable: Boolean,
    isFirst: Boolean,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
) {
    AnimatedVisibility(visible, modifier) {
        Text(text, style = AppTheme.typography.bodyStyle)
    }
}

/** The look the system asks for: dark gives LIGHTS_OUT, previews STANDARD. */
@Composable
fun currentAppearance(): ThemeMode = when {
    LocalInspectionMode.current -> ThemeMode.STANDARD
    isSystemInDarkTheme() -> ThemeMode.LIGHTS_OUT
    else -> ThemeMode.STANDARD
}
