package markdown

import org.commonmark.node.CustomBlock
import org.commonmark.node.CustomNode

/** An inline formula in the parsed document (`\( ... \)`): its TeX source. */
class InlineBufferNode(val content: CharSequence) : CustomNode()

/** A display formula block in the parsed document (`$$ ... $$` or `\[ ... \]`): its TeX source. */
class TextNode(var text: String) : CustomBlock()

/** A tool-call tag in the parsed document, kept as its text. */
class HtmlNode(val content: CharSequence) : CustomBlock()

/** A block render tag (`<render ...>` on its own lines) in the parsed document, kept as its text. */
class BlockBufferNode(val content: CharSequence) : CustomBlock()

/** An inline render tag in the parsed document, kept as its text. */
class InlineTextNode(val text: String) : CustomNode()

/** Reads where a render tag points: `posts:1,2`, `users:a,b`, `citation:label`, or anything else. */
object BufferParser {
    fun parse(text: String): MarkdownDestination {
        val body = text.substringAfter('>', text).substringBefore('<').trim().ifEmpty { text.trim() }
        val kind = body.substringBefore(':', "")
        val value = body.substringAfter(':', body).trim()
        val ids = value.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        return when (kind.trim().lowercase()) {
            "posts", "post" -> MarkdownDestination.Posts(ids)
            "users", "user" -> MarkdownDestination.Users(ids)
            "citation", "cite" -> MarkdownDestination.Citation(value)
            else -> MarkdownDestination.Other(body)
        }
    }
}
