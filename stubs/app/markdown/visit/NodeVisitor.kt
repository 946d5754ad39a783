// Stands in for the visitor through which the inlined parse applies a commonmark post-processor (kind 1) to the document.
package app.markdown.visit

import org.commonmark.node.Node
import org.commonmark.parser.PostProcessor

class NodeVisitor(val kind: Int, val postProcessor: PostProcessor) {
    fun visit(document: Node): Node = postProcessor.process(document)
}
