// Stands in for compose-richtext's RichTextScope.Text of a rich text string (its styles, links and inline content) under the name the markdown renderer uses; hands on to the served richtext Text.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.richtext.text

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.sp
import app.markdown.render.state.MarkdownAnimationState
import app.markdown.render.state.RichTextRenderOptions
import app.markdown.render.state.RichTextString
import app.richtext.RichTextScope
import com.halilibo.richtext.ui.Text as RichText

@Composable
fun RichTextScope.Text(
    text: RichTextString,
    modifier: Modifier = Modifier,
    isLast: Boolean = false,
    richTextRenderOptions: RichTextRenderOptions = RichTextRenderOptions(),
    markdownAnimationState: MarkdownAnimationState? = null,
) {
    val inline = text.inlineContents.mapValues { (_, content) ->
        val size = content.initialSize()
        InlineTextContent(
            Placeholder(
                if (size.width > 0) size.width.sp else 1.sp,
                if (size.height > 0) size.height.sp else 1.sp,
                PlaceholderVerticalAlign.TextTop,
            ),
        ) { content.content() }
    }
    RichText(text.text, modifier, inlineContent = inline)
}
