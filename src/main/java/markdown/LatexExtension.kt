package markdown

import org.commonmark.parser.Parser
import org.commonmark.parser.SourceLine
import org.commonmark.parser.beta.InlineContentParser
import org.commonmark.parser.beta.InlineContentParserFactory
import org.commonmark.parser.beta.InlineParserState
import org.commonmark.parser.beta.ParsedInline
import org.commonmark.parser.block.AbstractBlockParser
import org.commonmark.parser.block.BlockContinue
import org.commonmark.parser.block.BlockParserFactory
import org.commonmark.parser.block.BlockStart
import org.commonmark.parser.block.MatchedBlockParser
import org.commonmark.parser.block.ParserState

/**
 * Formulas in an answer: `$$ ... $$` or `\[ ... \]` on lines of their own make a display formula
 * ([TextNode]); `\( ... \)` inside a line an inline one ([InlineBufferNode]).
 */
object LatexExtension : Parser.ParserExtension {
    override fun extend(builder: Parser.Builder) {
        builder.customBlockParserFactory(DisplayFormulaFactory)
        builder.customInlineContentParserFactory(InlineFormulaFactory)
    }

    private object DisplayFormulaFactory : BlockParserFactory {
        override fun tryStart(state: ParserState, matchedBlockParser: MatchedBlockParser): BlockStart? {
            val line = state.line.content
            val start = state.nextNonSpaceIndex
            val rest = line.subSequence(start, line.length).toString()
            val close = when {
                rest.startsWith("$$") -> "$$"
                rest.startsWith("\\[") -> "\\]"
                else -> return BlockStart.none()
            }
            val parser = DisplayFormulaParser(close)
            val after = rest.substring(2)
            val end = after.indexOf(close)
            if (end >= 0) {
                parser.lines += after.substring(0, end)
                parser.closed = true
            } else if (after.isNotBlank()) {
                parser.lines += after
            }
            return BlockStart.of(parser).atIndex(line.length)
        }
    }

    private class DisplayFormulaParser(val close: String) : AbstractBlockParser() {
        private val formula = TextNode("")
        val lines = ArrayList<String>()
        var closed = false

        override fun getBlock() = formula

        override fun tryContinue(state: ParserState): BlockContinue? {
            if (closed) return BlockContinue.none()
            val line = state.line.content.toString()
            val end = line.indexOf(close)
            if (end >= 0) {
                if (line.substring(0, end).isNotBlank()) lines += line.substring(0, end)
                closed = true
                return BlockContinue.finished()
            }
            return BlockContinue.atIndex(state.index)
        }

        override fun addLine(line: SourceLine) {
            lines += line.content.toString()
        }

        override fun closeBlock() {
            formula.text = lines.joinToString("\n").trim()
        }
    }

    private object InlineFormulaFactory : InlineContentParserFactory {
        override fun getTriggerCharacters(): Set<Char> = setOf('\\')

        override fun create(): InlineContentParser = InlineContentParser { state: InlineParserState ->
            val scanner = state.scanner()
            val start = scanner.position()
            if (!scanner.next("\\(")) return@InlineContentParser ParsedInline.none()
            val close = "\\)"
            val contentStart = scanner.position()
            while (scanner.hasNext()) {
                val at = scanner.position()
                if (scanner.next(close)) {
                    val latex = scanner.getSource(contentStart, at).content
                    if (latex.isBlank()) break
                    return@InlineContentParser ParsedInline.of(InlineBufferNode(latex), scanner.position())
                }
                scanner.next()
            }
            scanner.setPosition(start)
            ParsedInline.none()
        }
    }
}
