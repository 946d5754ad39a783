package app.markdown.render

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.chart.drawGutter
import app.markdown.render.state.MarkdownAnimationState
import app.markdown.render.state.NodeCollector
import app.markdown.render.state.RichTextRenderOptions
import app.markdown.render.state.RichTextString
import androidx.compose.ui.text.AnnotatedString
import app.richtext.RichTextScope
import app.richtext.text.Text
import coil3.compose.AsyncImage
import com.halilibo.richtext.ui.CodeBlock
import com.halilibo.richtext.ui.FormattedList
import com.halilibo.richtext.ui.Heading
import com.halilibo.richtext.ui.HorizontalRule
import com.halilibo.richtext.ui.ListType
import markdown.BlockBufferContent
import markdown.BlockLinks
import markdown.BlockQuoteContent
import markdown.BulletListContent
import markdown.FencedCodeContent
import markdown.HeadingContent
import markdown.ImageContent
import markdown.IndentedCodeContent
import markdown.MarkdownBlock
import markdown.OrderedListContent
import markdown.ParagraphContent
import markdown.TableBlockContent
import markdown.TableRowContent
import markdown.TextNodeContent
import markdown.ThematicBreakContent
import markdown.ToolCallBlock

/** One entry of the walk over a node's inline subtree: the node, whether it was seen, the style it pushed. */
class NodeTraversalEntry(val node: MarkdownBlock, val visited: Boolean, val styleIndex: Int?)

/** Draws one block of the answer's markdown tree; [children] draws a node's children. */
open class NodeRenderer {
    @Composable
    open fun Render(
        scope: RichTextScope,
        node: MarkdownBlock,
        inlineContentOverride: ((RichTextScope, MarkdownBlock, NodeCollector, () -> Int?) -> Int?)?,
        richTextRenderOptions: RichTextRenderOptions,
        markdownAnimationState: MarkdownAnimationState,
        children: @Composable (MarkdownBlock?) -> Unit,
    ) {
        with(scope) {
            when (val type = node.type) {
                is ParagraphContent ->
                    renderNodeWithRenderState(node, inlineContentOverride, richTextRenderOptions, markdownAnimationState)
                is HeadingContent -> Heading(type.level) {
                    renderNodeWithRenderState(node, inlineContentOverride, richTextRenderOptions, markdownAnimationState)
                }
                is BlockQuoteContent -> drawGutter { children(node) }
                is BulletListContent, is OrderedListContent -> FormattedList(
                    if (type is OrderedListContent) ListType.Ordered else ListType.Unordered,
                    node.findChildNodes(false).toList(),
                    ((type as? OrderedListContent)?.markerStartNumber ?: 1) - 1,
                ) { item -> children(item) }
                is ThematicBreakContent -> HorizontalRule()
                is FencedCodeContent -> CodeBlock(type.literal.trimEnd('\n'))
                is IndentedCodeContent -> CodeBlock(type.literal.trimEnd('\n'))
                is TableBlockContent -> renderListNode(tableRows(node), inlineContentOverride, richTextRenderOptions, markdownAnimationState)
                is TextNodeContent -> Formula(type.latex, Modifier.padding(vertical = 4.dp))
                is ToolCallBlock, is BlockBufferContent -> Unit
                else -> children(node)
            }
        }
    }

    /** The table's rows, header rows first, as the children of one node. */
    private fun tableRows(table: MarkdownBlock): MarkdownBlock {
        val rows = table.findChildNodes(false).flatMap { it.findChildNodes(false) }.toList()
        val links = BlockLinks()
        val flat = MarkdownBlock(TableBlockContent, links)
        var previous: MarkdownBlock? = null
        for (row in rows) {
            val rowLinks = BlockLinks()
            rowLinks.parent = flat
            rowLinks.firstChild = row.links.firstChild
            rowLinks.lastChild = row.links.lastChild
            rowLinks.previous = previous
            val copy = MarkdownBlock(TableRowContent, rowLinks)
            if (previous == null) links.firstChild = copy else previous.links.next = copy
            previous = copy
        }
        links.lastChild = previous
        return flat
    }
}

/** An image inside the text, loaded from its destination. */
@Composable
fun InlineImage(image: ImageContent) {
    AsyncImage(model = image.destination, contentDescription = image.title)
}

/** A formula of the answer, drawn from its TeX source. */
@Composable
fun Formula(latex: String, modifier: Modifier = Modifier) {
    Box(modifier.semantics { contentDescription = "formula" }) {
        com.halilibo.richtext.ui.RichTextScope.run { Text(RichTextString(AnnotatedString(latex), emptyMap())) }
    }
}
