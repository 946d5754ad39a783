package app.markdown

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import app.compose.CommonMarkdownParseOptions
import app.compose.MarkdownParseLambda
import app.compose.MarkdownParser
import app.grok.ui.SaverLambdas
import app.markdown.render.renderNode
import app.markdown.render.state.RichTextRenderOptions
import com.halilibo.richtext.ui.BasicRichText
import com.halilibo.richtext.ui.RichTextStyle
import markdown.MarkdownBlock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import theme.AppTheme
import theme.ThemeMode

/**
 * A block of markdown [text] ([isStreaming] while it still grows, [isSelectable], [isFirst] of its
 * list); [visible] fades it in and out. The text is parsed into the app's markdown tree (again each
 * time it grows) and drawn by the markdown renderer, headings in the app's heading styles.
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
    val parser = remember { MarkdownParser(CommonMarkdownParseOptions.Default) }
    val tree by produceState<MarkdownBlock?>(null, text, MarkdownParseLambda(parser, text))
    @Suppress("UNCHECKED_CAST")
    val style = remember { RichTextStyle(headingStyle = SaverLambdas(2) as (Int, TextStyle) -> TextStyle) }
    AnimatedVisibility(visible, modifier) {
        BasicRichText(style = style) {
            ProvideTextStyle(AppTheme.typography.bodyStyle) {
                renderNode(tree, null, null, RichTextRenderOptions(), null)
            }
        }
    }
}

/** The look the system asks for: dark gives LIGHTS_OUT, previews STANDARD. */
@Composable
fun currentAppearance(): ThemeMode = when {
    LocalInspectionMode.current -> ThemeMode.STANDARD
    isSystemInDarkTheme() -> ThemeMode.LIGHTS_OUT
    else -> ThemeMode.STANDARD
}
