// Stands in for commonmark's DocumentParser (MarkdownBuilder) and InlineParserImpl (InlineContentParser) under the names the parse the app inlined uses; that parse reads the document parser's private members, reached here by reflection on the served class.
package app.markdown.parser

import org.commonmark.internal.Definitions
import org.commonmark.internal.DocumentBlockParser
import org.commonmark.internal.DocumentParser
import org.commonmark.parser.IncludeSourceSpans
import org.commonmark.parser.InlineParserFactory
import org.commonmark.parser.beta.InlineContentParserFactory
import org.commonmark.parser.beta.LinkProcessor
import org.commonmark.parser.block.BlockParser
import org.commonmark.parser.block.BlockParserFactory
import org.commonmark.parser.delimiter.DelimiterProcessor

typealias InlineContentParser = org.commonmark.internal.InlineParserImpl

class MarkdownBuilder(
    blockParserFactories: List<BlockParserFactory>,
    inlineParserFactory: InlineParserFactory?,
    inlineContentFactories: List<InlineContentParserFactory>,
    delimiterProcessors: List<DelimiterProcessor>,
    linkProcessors: List<LinkProcessor>,
    linkMarkers: Set<Char>,
    includeSourceSpans: IncludeSourceSpans,
) : DocumentParser(
    blockParserFactories, inlineParserFactory, inlineContentFactories, delimiterProcessors, linkProcessors,
    linkMarkers, includeSourceSpans,
) {
    /**
     * Each property below reads DocumentParser's private field of that name on every access, so it
     * returns the parser's live object, not a copy; a name the served class lacks throws
     * NoSuchFieldException.
     */
    private fun field(name: String): Any? =
        DocumentParser::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

    @Suppress("UNCHECKED_CAST")
    val inlineContentFactories: List<InlineContentParserFactory> get() = field("inlineContentParserFactories") as List<InlineContentParserFactory>
    @Suppress("UNCHECKED_CAST")
    val delimiterProcessors: List<DelimiterProcessor> get() = field("delimiterProcessors") as List<DelimiterProcessor>
    @Suppress("UNCHECKED_CAST")
    val linkProcessors: List<LinkProcessor> get() = field("linkProcessors") as List<LinkProcessor>
    @Suppress("UNCHECKED_CAST")
    val linkMarkers: Set<Char> get() = field("linkMarkers") as Set<Char>
    val definitions: Definitions get() = field("definitions") as Definitions
    val openBlockParsers: List<*> get() = field("openBlockParsers") as List<*>
    @Suppress("UNCHECKED_CAST")
    val allBlockParsers: List<BlockParser> get() = field("allBlockParsers") as List<BlockParser>
    val documentBlockParser: DocumentBlockParser get() = field("documentBlockParser") as DocumentBlockParser

    /**
     * Takes the index first but calls the private parseLine(String, int) with the line first; if
     * that method is missing, NoSuchMethodException is thrown.
     */
    fun parseLine(index: Int, line: String) {
        DocumentParser::class.java.getDeclaredMethod("parseLine", String::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(this, line, index)
    }

    /** Closes the innermost [count] open blocks. */
    fun finalizeBlocks(count: Int) {
        DocumentParser::class.java.getDeclaredMethod("closeBlockParsers", Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(this, count)
    }

    companion object {
        /** The core block kinds the parser knows without extensions. */
        val CORE_BLOCK_FACTORIES: Set<Class<out org.commonmark.node.Block>> = getDefaultBlockParserTypes()
    }
}
