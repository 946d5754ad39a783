package markdown

import contents.ContentBase
import org.commonmark.node.Node

/** One node of the markdown tree that the answer renderer draws: what it holds and where it sits. */
class MarkdownBlock(val type: ContentBase, val links: BlockLinks)

/** A node's neighbours; convertMarkdownNode fills them in as it walks the parsed document. */
class BlockLinks {
    var parent: MarkdownBlock? = null
    var firstChild: MarkdownBlock? = null
    var lastChild: MarkdownBlock? = null
    var previous: MarkdownBlock? = null
    var next: MarkdownBlock? = null
}

enum class CellAlignment { LEFT, CENTER, RIGHT }

/** Where an inline render tag points: posts, users, a citation, or anything else by its value. */
sealed class MarkdownDestination {
    class Posts(val ids: List<String>) : MarkdownDestination()
    class Users(val ids: List<String>) : MarkdownDestination()
    class Citation(val label: String) : MarkdownDestination()
    class Other(val value: String) : MarkdownDestination()
}

object BlockQuoteContent : ContentBase()
class BulletListContent(val marker: String?) : ContentBase()
class CodeContent(val literal: String) : ContentBase()
object DocumentContent : ContentBase()
class EmphasisContent(val openingDelimiter: String?) : ContentBase()
class FencedCodeContent(
    val fenceCharacter: String?,
    val openingFenceLength: Int?,
    val info: String?,
    val fenceIndent: Int,
    val literal: String,
) : ContentBase()
object HardLineBreakContent : ContentBase()
class HeadingContent(val level: Int) : ContentBase()
object ThematicBreakContent : ContentBase()
class HtmlInlineContent(val literal: String) : ContentBase()
class HtmlBlockContent(val literal: String) : ContentBase()
class ImageContent(val title: String, val destination: String) : ContentBase()
class IndentedCodeContent(val literal: String) : ContentBase()

/** An inline formula: its TeX source. */
class InlineBufferContent(val latex: String) : ContentBase()

/** A display formula: its TeX source. */
class TextNodeContent(val latex: String) : ContentBase()
class BlockBufferContent(val destination: MarkdownDestination, val text: String) : ContentBase()
class InlineTextContent(val destination: MarkdownDestination, val text: String) : ContentBase()
class LinkContent(val url: String, val title: String) : ContentBase()
object ListItemContent : ContentBase()
class OrderedListContent(val markerStartNumber: Int?, val markerDelimiter: String?) : ContentBase()
object ParagraphContent : ContentBase()
object SoftLineBreakContent : ContentBase()
class StrongEmphasisContent(val openingDelimiter: String?) : ContentBase()
class TextContent(val literal: String) : ContentBase()
class LinkReferenceContent(val label: String, val destination: String, val title: String) : ContentBase()
object TableBlockContent : ContentBase()
object TableHeadContent : ContentBase()
object TableBodyContent : ContentBase()
object TableRowContent : ContentBase()
class TableCellContent(val isHeader: Boolean, val alignment: CellAlignment) : ContentBase()
class StrikethroughContent(val openingDelimiter: String?) : ContentBase()
class CustomBlockContent(val node: Node) : ContentBase()
class CustomNodeContent(val node: Node) : ContentBase()
