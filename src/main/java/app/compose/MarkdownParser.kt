package app.compose

import markdown.LatexExtension
import org.commonmark.Extension
import org.commonmark.ext.autolink.AutolinkExtension
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension
import org.commonmark.ext.gfm.tables.TablesExtension
import org.commonmark.parser.Parser

/** Parses an answer's markdown: tables and strikethrough always, links in plain text and formulas as the options ask. */
class MarkdownParser(options: CommonMarkdownParseOptions) {
    val state: Parser = Parser.builder()
        .extensions(
            buildList<Extension> {
                add(TablesExtension.create())
                add(StrikethroughExtension.create())
                if (options.autolink) add(AutolinkExtension.create())
                if (options.latexEnabled) add(LatexExtension)
            },
        )
        .build()
}
