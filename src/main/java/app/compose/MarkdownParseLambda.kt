/*
 * Parses a markdown string and publishes the resulting block tree into a produced-state scope. The
 * text is split into lines on \n, \r or \r\n, and each line is fed with its start offset to a
 * builder configured from the owner's state. The builder then closes all open blocks, and every
 * block parser runs inline parsing. The configured post-processors visit the document before it is
 * converted to a MarkdownBlock. The result is written only when conversion succeeds; otherwise an
 * IllegalArgumentException is thrown.
 */
package app.compose

import app.chat2.ProducedStateScope
import app.markdown.inline.InlineParserContext
import app.markdown.node.DocumentNode
import app.markdown.parser.InlineContentParser
import app.markdown.parser.MarkdownBuilder
import markdown.MarkdownBlock
import app.markdown.visit.NodeVisitor
import app.text.TextLayoutUtils

internal class MarkdownParseLambda(
    val owner: MarkdownParser,
    val text: String,
) : suspend (ProducedStateScope<MarkdownBlock?>) -> Unit {

    override suspend fun invoke(resultState: ProducedStateScope<MarkdownBlock?>) {
        val text = text
        val markdownParser = owner
        val config = markdownParser.state
        // Unused static read of the builder's defaults.
        MarkdownBuilder.CORE_BLOCK_FACTORIES
        var index = 0
        // A fresh builder is made on each invocation, so no parse state carries over from earlier
        // text.
        val markdownBuilder = MarkdownBuilder(
            config.blockParserFactories,
            config.inlineParserFactory,
            config.inlineContentFactories,
            config.delimiterProcessors,
            config.linkProcessors,
            config.linkMarkers,
            config.includeSourceSpans,
        )
        while (true) {
            // Stays -1 when no line break remains after index, which sends the loop to the final
            // branch.
            var delimiter = -1
            var endOfLine = index
            while (endOfLine < text.length) {
                val c = text[endOfLine]
                if (c != '\n' && c != '\r') {
                    endOfLine++
                    continue
                }
                delimiter = endOfLine
                break
            }
            if (delimiter != -1) {
                markdownBuilder.parseLine(index, text.substring(index, delimiter))
                // A \r\n pair is consumed as one break, so no empty line is parsed between the two
                // characters. Example: "a\r\nb" parses "a" at 0 and then "b" at 3.
                val hasNewlineDelimiterAtLastIndex =
                    delimiter + 1 < text.length && text[delimiter] == '\r' && text[delimiter + 1] == '\n'
                index = if (hasNewlineDelimiterAtLastIndex) delimiter + 2 else delimiter + 1
            } else {
                // Parses the trailing text that has no line break. When the text ends with a
                // break, index equals the length and no extra line is parsed. Empty text parses no
                // line at all.
                if (text.isNotEmpty() && (index == 0 || index < text.length)) {
                    markdownBuilder.parseLine(index, text.substring(index))
                }
                // All open block parsers are closed before inline parsing, so the block structure
                // and collected definitions are complete.
                markdownBuilder.finalizeBlocks(markdownBuilder.openBlockParsers.size)
                val inlineContext = InlineParserContext(
                    markdownBuilder.inlineContentFactories,
                    markdownBuilder.delimiterProcessors,
                    markdownBuilder.linkProcessors,
                    markdownBuilder.linkMarkers,
                    markdownBuilder.definitions,
                )
                // The inline parser gets the definitions gathered during block parsing, which is
                // why it runs only after every line has been read.
                val inlineParser = InlineContentParser(inlineContext)
                for (blockParser in markdownBuilder.allBlockParsers) {
                    blockParser.parseInlines(inlineParser)
                }
                val document = markdownBuilder.documentBlockParser.document as DocumentNode
                for (postProcessor in config.postProcessors) {
                    // Post-processors visit the whole document in the order the configuration
                    // lists them.
                    NodeVisitor(1, postProcessor).visit(document)
                }

                val markdownBlockFinal = TextLayoutUtils.convertMarkdownNode(document, null, null)
                // A null conversion leaves resultState unchanged and ends the coroutine with the
                // exception below.
                if (markdownBlockFinal != null) {
                    resultState.value = markdownBlockFinal
                    return
                } else {
                    throw IllegalArgumentException("Could not convert the generated Commonmark Node into an ASTNode!")
                }
            }
        }
    }

}
