// Stands in for the private fields of commonmark's Parser and DocumentBlockParser that the parse the app inlined (MarkdownParseLambda) reads, reached by reflection on the served classes.
package app.compose

import org.commonmark.internal.DocumentBlockParser
import org.commonmark.parser.IncludeSourceSpans
import org.commonmark.parser.InlineParserFactory
import org.commonmark.parser.Parser
import org.commonmark.parser.PostProcessor
import org.commonmark.parser.beta.InlineContentParserFactory
import org.commonmark.parser.beta.LinkProcessor
import org.commonmark.parser.block.BlockParserFactory
import org.commonmark.parser.delimiter.DelimiterProcessor

/**
 * Each property looks its field up by name through reflection on every read, so a field the served
 * Parser lacks throws NoSuchFieldException when it is read.
 */
private fun Parser.field(name: String): Any? =
    Parser::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

@Suppress("UNCHECKED_CAST")
val Parser.blockParserFactories: List<BlockParserFactory> get() = field("blockParserFactories") as List<BlockParserFactory>
val Parser.inlineParserFactory: InlineParserFactory? get() = field("inlineParserFactory") as InlineParserFactory?
@Suppress("UNCHECKED_CAST")
val Parser.inlineContentFactories: List<InlineContentParserFactory> get() = field("inlineContentParserFactories") as List<InlineContentParserFactory>
@Suppress("UNCHECKED_CAST")
val Parser.delimiterProcessors: List<DelimiterProcessor> get() = field("delimiterProcessors") as List<DelimiterProcessor>
@Suppress("UNCHECKED_CAST")
val Parser.linkProcessors: List<LinkProcessor> get() = field("linkProcessors") as List<LinkProcessor>
@Suppress("UNCHECKED_CAST")
val Parser.linkMarkers: Set<Char> get() = field("linkMarkers") as Set<Char>
val Parser.includeSourceSpans: IncludeSourceSpans get() = field("includeSourceSpans") as IncludeSourceSpans
@Suppress("UNCHECKED_CAST")
val Parser.postProcessors: List<PostProcessor> get() = field("postProcessors") as List<PostProcessor>

/** The document the root block parser builds. */
val DocumentBlockParser.document: org.commonmark.node.Document get() = block
