// Stands in for commonmark's InlineParserContextImpl under the name the parse the app inlined uses.
package app.markdown.inline

typealias InlineParserContext = org.commonmark.internal.InlineParserContextImpl
