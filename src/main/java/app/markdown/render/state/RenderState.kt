package app.markdown.render.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntSize

/** Inline code: monospace on a light background. */
object CodeStyle

/** Emphasis: italic. */
object LinkStyle

/** Strong emphasis: bold. */
object StrongStyle

/** Strikethrough. */
object StrikeStyle

/** A link to [url], opened when tapped. */
class UrlStyle(val url: String)

/** Content drawn in place of a placeholder in the text (an inline image). */
class InlineContent(
    val initialSize: () -> IntSize,
    val content: @Composable () -> Unit,
    val placeholderVerticalAlign: Int,
)

/** The text of one block with its styles, and the inline content its placeholders stand for. */
class RichTextString(val text: AnnotatedString, val inlineContents: Map<String, InlineContent>)

/** What the answer's text renders. */
class RichTextRenderOptions(val renderCodeBlocks: Boolean = true)

/** The state of the text's appearance while an answer streams in; kept per rendered answer. */
class MarkdownAnimationState

/** Collects a block's text: styles pushed over ranges, inline content under placeholder ids. */
class NodeCollector {
    val builder = AnnotatedString.Builder(16)
    val inlineContents = LinkedHashMap<String, InlineContent>()

    /** Pushes the style (or link) for [style]; returns the index to pop it with. */
    fun pushStyle(style: Any): Int = when (style) {
        is UrlStyle -> builder.pushLink(
            LinkAnnotation.Url(style.url, TextLinkStyles(SpanStyle(color = Color(0xFF1D9BF0), textDecoration = TextDecoration.Underline))),
        )
        CodeStyle -> builder.pushStyle(SpanStyle(fontFamily = FontFamily.Monospace, background = Color(0x1F808080)))
        LinkStyle -> builder.pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
        StrongStyle -> builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
        StrikeStyle -> builder.pushStyle(SpanStyle(textDecoration = TextDecoration.LineThrough))
        else -> builder.pushStyle(SpanStyle())
    }

    fun append(text: String) {
        builder.append(text)
    }

    fun appendInlineContent(alternateText: String, content: InlineContent) {
        val id = "inline:" + inlineContents.size
        inlineContents[id] = content
        builder.pushStringAnnotation("androidx.compose.foundation.text.inlineContent", id)
        builder.append(alternateText)
        builder.pop()
    }
}
