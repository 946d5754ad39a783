/*
 * Draws blocks of the answer's markdown tree with the richtext library's composables, choosing the
 * drawing by the block's content type. Paragraphs and headings go through
 * renderNodeWithRenderState, and quotes, lists and unknown types go back to the caller's children
 * lambda. Tables are first rebuilt by tableRows as one node whose children are row copies, then
 * handed to renderListNode. Formula turns TeX into an icon, paints it into an ARGB BufferedImage,
 * copies the pixels into an Android bitmap, and shows the raw source when no image comes back.
 */
package app.markdown.render

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.takeOrElse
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
import app.workmanager.internal.ThunkTask
import java.awt.image.BufferedImage
import latex.LatexIcon
import render.LatexRequest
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
        // The scope is the receiver for the block composables and render helpers called below.
        with(scope) {
            // An ordered list starting at 3 passes 2 as its start, and a bullet list passes 0.
            // Code blocks drop trailing newlines, so "x\n" shows one line. Tool calls and buffers
            // draw nothing.
            when (val type = node.type) {
                is ParagraphContent ->
                    renderNodeWithRenderState(node, inlineContentOverride, richTextRenderOptions, markdownAnimationState)
                is HeadingContent -> Heading(type.level) {
                    // The heading's level picks its style, and its inline text is drawn inside it.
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
        // Each child section of the table gives its rows in order, so a head with 1 row and a body
        // with 2 give 3 rows, head first.
        val rows = table.findChildNodes(false).flatMap { it.findChildNodes(false) }.toList()
        // A new table node with its own links leaves the original tree's links untouched.
        val links = BlockLinks()
        val flat = MarkdownBlock(TableBlockContent, links)
        var previous: MarkdownBlock? = null
        for (row in rows) {
            // Each copy takes the original row's first and last child, so its cells are reached
            // without copying them.
            val rowLinks = BlockLinks()
            rowLinks.parent = flat
            rowLinks.firstChild = row.links.firstChild
            rowLinks.lastChild = row.links.lastChild
            rowLinks.previous = previous
            val copy = MarkdownBlock(TableRowContent, rowLinks)
            // The first copy becomes the table's first child, and each later one is chained from
            // the previous copy's next.
            if (previous == null) links.firstChild = copy else previous.links.next = copy
            previous = copy
        }
        // With no rows, lastChild is null and firstChild is never set.
        links.lastChild = previous
        return flat
    }
}

/** An image inside the text, loaded from its destination. */
@Composable
fun InlineImage(image: ImageContent) {
    // A missing title leaves the image without a content description.
    AsyncImage(model = image.destination, contentDescription = image.title)
}

/** A formula of the answer, laid out from its TeX source (ThunkTask kind 5) and drawn as an image; its source where it doesn't parse. */
@Composable
fun Formula(latex: String, modifier: Modifier = Modifier) {
    // An unspecified content color falls back to black, so the glyphs stay visible.
    val color = LocalContentColor.current.takeOrElse { Color.Black }
    // Keyed on source and color, so a new formula or a theme color change lays it out again.
    val image = remember(latex, color) { formulaImage(latex, color) }
    Box(modifier.semantics { contentDescription = "formula" }) {
        if (image != null) {
            Image(image, contentDescription = latex)
        } else {
            // The raw TeX is shown as plain rich text with no inline content.
            com.halilibo.richtext.ui.RichTextScope.run { Text(RichTextString(AnnotatedString(latex), emptyMap())) }
        }
    }
}

/** The formula's icon painted on a bitmap; null when it can't be laid out. */
private fun formulaImage(latex: String, color: Color): ImageBitmap? {
    // A null result means the TeX did not lay out, and the caller then shows the source.
    val icon = ThunkTask(5, LatexRequest(latex, color)).invoke() as LatexIcon? ?: return null
    val width = icon.iconWidth
    val height = icon.iconHeight
    // BufferedImage rejects a zero or negative size, so empty icons stop here.
    if (width <= 0 || height <= 0) return null
    // ARGB keeps the unpainted background transparent.
    val canvas = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
    val graphics = canvas.createGraphics()
    // The graphics are disposed in finally, even if painting throws.
    try {
        icon.paintIcon(null, graphics, 0, 0)
    } finally {
        graphics.dispose()
    }
    // Packed ARGB ints row by row, with a scan width equal to the width: a 20×10 icon gives 200
    // ints.
    val pixels = canvas.getRGB(0, 0, width, height, null, 0, width)
    // Bitmap.createBitmap reads the same packed ARGB layout, so the pixels copy unchanged.
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).asImageBitmap()
}
