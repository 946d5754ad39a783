// Stands in for commonmark's Document node under the name the parse the app inlined uses.
package app.markdown.node

typealias DocumentNode = org.commonmark.node.Document
