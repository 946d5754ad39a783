/*
 * Turns a markdown AST into Compose rich text in two layers. Block-level walking goes through
 * renderNodeOrFallback, which offers each node to the caller's onComposable hook, then to
 * customRenderer (only for ListItemNode), then to defaultNodeRenderer. Each renderer hands
 * children back through renderChildren, so the same hooks reach every nested node. Inline content
 * is flattened by renderNodeWithRenderState into one RichTextString: an explicit stack drives
 * walkNodeTree, which writes into a shared NodeCollector, and the stack pops styles in reverse
 * push order. One MarkdownAnimationState is passed down unchanged to every Text in the tree.
 */
package app.markdown.render

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntSize
import markdown.LinkReferenceContent as AnchorNode
import markdown.MarkdownBlock as AstNode
import markdown.InlineTextContent as CodeNode
import markdown.SoftLineBreakContent as HardBreakNode
import markdown.ImageContent as ImageNode
import markdown.EmphasisContent as LinkNode
import markdown.ListItemContent as ListItemNode
import markdown.MarkdownDestination
import markdown.CodeContent as ParagraphNode
import markdown.HardLineBreakContent as SoftBreakNode
import markdown.StrikethroughContent as StrikeNode
import markdown.StrongEmphasisContent as StrongNode
import markdown.TextContent as TextNode
import markdown.LinkContent as UrlNode
import app.markdown.render.state.CodeStyle
import app.markdown.render.state.InlineContent
import app.markdown.render.state.LinkStyle
import app.markdown.render.state.MarkdownAnimationState
import app.markdown.render.state.NodeCollector
import app.markdown.render.state.RichTextRenderOptions
import app.markdown.render.state.RichTextString
import app.markdown.render.state.StrikeStyle
import app.markdown.render.state.StrongStyle
import app.markdown.render.state.UrlStyle
import app.richtext.RichTextScope
import app.richtext.Table
import app.richtext.text.Text

/**
 * Renderer used for nodes that have no custom renderer.
 */
val defaultNodeRenderer = NodeRenderer()

/**
 * Renders a single markdown AST node with a freshly remembered [MarkdownAnimationState].
 */
@Composable
fun RichTextScope.renderNode(
    astNode: AstNode?,
    onComposable: (@Composable (AstNode, @Composable (AstNode?) -> Unit) -> Boolean)?,
    inlineContentOverride: ((RichTextScope, AstNode, NodeCollector, () -> Int?) -> Int?)?,
    richTextRenderOptions: RichTextRenderOptions,
    customRenderer: NodeRenderer?,
) {
    // remember has no keys, so this state is created once per call site and kept across
    // recompositions; every node rendered beneath this call shares it.
    val markdownAnimationState = remember { MarkdownAnimationState() }

    renderNodeOrFallback(
        astNode,
        onComposable,
        inlineContentOverride,
        richTextRenderOptions,
        markdownAnimationState,
        customRenderer,
    )
}

/**
 * Renders [content] as a plain rich text block.
 */
@Composable
fun RichTextScope.renderMarkdown(content: String) {
    // Keyed on content, so the string is rebuilt only when the text changes.
    val richText = remember(content) {
        val builder = AnnotatedString.Builder(16)
        val inlineContents = LinkedHashMap<String, InlineContent>()
        builder.append(content)
        // The result carries the content with no styles, and its inline content map is empty.
        RichTextString(builder.toAnnotatedString(), inlineContents.toMap())
    }

    Text(richText)
}

/**
 * Renders the inline content of [astNode] as a single rich text.
 *
 * The subtree is walked depth-first; every node may push a style whose index is
 * popped again once all of the node's children have been appended.
 * [inlineContentOverride] may replace the default handling of a node.
 */
@Composable
fun RichTextScope.renderNodeWithRenderState(
    astNode: AstNode,
    inlineContentOverride: ((RichTextScope, AstNode, NodeCollector, () -> Int?) -> Int?)?,
    richTextRenderOptions: RichTextRenderOptions,
    markdownAnimationState: MarkdownAnimationState,
    modifier: Modifier = Modifier
) {
    // Keyed on astNode and richTextRenderOptions only. A new inlineContentOverride on its own does
    // not rebuild the cached text.
    val richText = remember(astNode, richTextRenderOptions) {
        val collector = NodeCollector()
        // Each entry is visited twice. Take node A with children B and C: stack [A] becomes [A*,
        // C, B]. B is handled and its style popped, then C, then A* pops A's style last, so A's
        // style spans both children's text.
        var stack = listOf(NodeTraversalEntry(astNode, false, null))
        while (stack.isNotEmpty()) {
            val entry = stack.last()
            val current = entry.node
            // The list is immutable, so every push or pop builds a new list instead of mutating
            // one.
            stack = stack.dropLast(1)
            if (!entry.visited) {
                val styleIndex = if (inlineContentOverride == null) {
                    walkNodeTree(collector, richTextRenderOptions, current)
                } else {
                    // The override receives the scope, the node, the collector and a callback that
                    // runs the default walk. Whatever index it returns is popped once the node's
                    // children are done, and null means nothing is popped.
                    inlineContentOverride.invoke(this, current, collector) {
                        walkNodeTree(collector, richTextRenderOptions, current)
                    }
                }
                // Revisited after its children to pop the pushed style
                stack = stack + listOf(NodeTraversalEntry(current, true, styleIndex))
                val type = current.type
                // The children of these node types are never pushed, so their text comes only from
                // walkNodeTree.
                if (type !is TextNode && type !is ParagraphNode && type !is CodeNode &&
                    type !is ImageNode && type !is HardBreakNode && type !is SoftBreakNode
                ) {
                    // Pushed last to first so that the first child is handled next
                    current.findChildNodes(true).forEach { child ->
                        stack = stack + listOf(NodeTraversalEntry(child, false, null))
                    }
                }
            }
            // Unvisited entries always carry a null index, so a pop happens only on the second
            // visit of a node whose walk pushed a style.
            entry.styleIndex?.let { collector.builder.pop(it) }
        }
        // The builder is read only after the loop, when every pushed style has been popped.
        RichTextString(collector.builder.toAnnotatedString(), collector.inlineContents.toMap())
    }

    val links = astNode.links
    // True when neither the node nor its parent has a next sibling. A node without a parent counts
    // as last once it has no next sibling itself.
    val isLast = links.next == null && links.parent?.links?.next == null

    Text(
        richText,
        modifier,
        isLast = isLast,
        richTextRenderOptions = richTextRenderOptions,
        markdownAnimationState = markdownAnimationState,
    )
}

/**
 * Renders [node], first offering it to [onComposable], then to [customRenderer] for
 * [ListItemNode] types, and otherwise to [defaultNodeRenderer].
 */
@Composable
fun RichTextScope.renderNodeOrFallback(
    node: AstNode?,
    onComposable: (@Composable (AstNode, @Composable (AstNode?) -> Unit) -> Boolean)?,
    inlineContentOverride: ((RichTextScope, AstNode, NodeCollector, () -> Int?) -> Int?)?,
    richTextRenderOptions: RichTextRenderOptions,
    markdownAnimationState: MarkdownAnimationState,
    customRenderer: NodeRenderer?,
) {
    // A null node renders nothing and runs no hooks.
    if (node == null) return

    // The hook returns true to claim the node. Its child callback renders the given node's
    // children through this same chain. A null hook yields null, so rendering falls through.
    val handled = onComposable?.invoke(node) { child ->
        renderChildren(
            child,
            onComposable,
            inlineContentOverride,
            richTextRenderOptions,
            markdownAnimationState,
            customRenderer,
        )
    }
    if (handled == true) return

    // customRenderer is consulted only for ListItemNode types; every other type goes to
    // defaultNodeRenderer even when a custom renderer is set.
    if (customRenderer != null && node.type is ListItemNode) {
        customRenderer.Render(
            this,
            node,
            inlineContentOverride,
            richTextRenderOptions,
            markdownAnimationState,
        ) { child ->
            renderChildren(
                child,
                onComposable,
                inlineContentOverride,
                richTextRenderOptions,
                markdownAnimationState,
                customRenderer,
            )
        }
    } else {
        // The child callback passes all hooks on, so nested nodes still get onComposable and
        // customRenderer.
        defaultNodeRenderer.Render(
            this,
            node,
            inlineContentOverride,
            richTextRenderOptions,
            markdownAnimationState,
        ) { child ->
            renderChildren(
                child,
                onComposable,
                inlineContentOverride,
                richTextRenderOptions,
                markdownAnimationState,
                customRenderer,
            )
        }
    }
}

/**
 * Renders [node] as a table with a header part and a body part.
 */
@Composable
fun RichTextScope.renderListNode(
    node: AstNode,
    inlineContentOverride: ((RichTextScope, AstNode, NodeCollector, () -> Int?) -> Int?)?,
    richtextRenderOptions: RichTextRenderOptions,
    markdownAnimationState: MarkdownAnimationState,
) {
    // The first child of node supplies the header row and every later child a body row. Each child
    // of a row becomes a cell whose inline content is flattened on its own, and all cells share
    // one animation state. A node without children yields an empty header and body.
    Table(
        null,
        {
            node.findChildNodes(false).take(1).forEach { headerRow ->
                row {
                    headerRow.findChildNodes(false).forEach { cellNode ->
                        cell {
                            renderNodeWithRenderState(
                                cellNode,
                                inlineContentOverride,
                                richtextRenderOptions,
                                markdownAnimationState,
                            )
                        }
                    }
                }
            }
        },
        {
            node.findChildNodes(false).drop(1).forEach { bodyRow ->
                row {
                    bodyRow.findChildNodes(false).forEach { cellNode ->
                        cell {
                            renderNodeWithRenderState(
                                cellNode,
                                inlineContentOverride,
                                richtextRenderOptions,
                                markdownAnimationState,
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * Direct children of this node, first to last, or last to first when [reversed] is set.
 */
fun AstNode.findChildNodes(reversed: Boolean): Sequence<AstNode> {
    // The sequence is lazy and follows the sibling links as it is iterated. A null first or last
    // child gives an empty sequence.
    val links = links
    return if (!reversed) {
        generateSequence(links.firstChild) { it.links.next }
    } else {
        generateSequence(links.lastChild) { it.links.previous }
    }
}

/**
 * Appends the text or inline content of a single [node] to [collector].
 *
 * @return the index of a style that stays pushed until the node's children are appended, or null
 */
private fun walkNodeTree(
    collector: NodeCollector,
    richTextRenderOptions: RichTextRenderOptions,
    node: AstNode
): Int? {
    // Node types fall into two groups. Self-contained types push a style, append and pop it at
    // once, returning null. Wrapping types only push a style and return its index so the caller
    // pops it after the children. Types not listed append nothing and return null.
    val type = node.type
    val builder = collector.builder
    var styleIndex: Int? = null
    when (type) {
        is ParagraphNode -> {
            val index = collector.pushStyle(CodeStyle)
            collector.append(type.literal)
            builder.pop(index)
        }
        is CodeNode -> {
            // With code blocks turned off, a CodeNode adds no text and no style.
            if (!richTextRenderOptions.renderCodeBlocks) {
                return null
            }
            val index = collector.pushStyle(CodeStyle)
            // The destination is shown as bracketed text. For example, Posts with ids 3 and 7
            // becomes "[Posts: 3,7]", and Citation with label x becomes "[Citation: x]".
            val display = when (val destination = type.destination) {
                is MarkdownDestination.Posts -> "[Posts: " + destination.ids.joinToString(",") + "]"
                is MarkdownDestination.Users -> "[Users: " + destination.ids.joinToString(",") + "]"
                is MarkdownDestination.Citation -> "[Citation: ${destination.label}]"
                is MarkdownDestination.Other -> "[" + destination.value + "]"
            }
            collector.append(display)
            builder.pop(index)
        }
        is LinkNode -> styleIndex = collector.pushStyle(LinkStyle)
        is StrongNode -> styleIndex = collector.pushStyle(StrongStyle)
        is ImageNode -> collector.appendInlineContent(
            "\ufffd",
            InlineContent({ IntSize.Zero }, { InlineImage(type) }, 5),
        )
        is UrlNode -> styleIndex = collector.pushStyle(UrlStyle(type.url))
        is HardBreakNode -> collector.append(" ")
        is SoftBreakNode -> collector.append("\n")
        is StrikeNode -> styleIndex = collector.pushStyle(StrikeStyle)
        is TextNode -> collector.append(type.literal)
        is AnchorNode -> styleIndex = collector.pushStyle(UrlStyle(type.destination))
    }
    // Only the wrapping types reach this with a non-null index.
    return styleIndex
}

/**
 * Direct children of this node that match [predicate].
 */
fun AstNode.filterChildren(predicate: (AstNode) -> Boolean): Sequence<AstNode> =
    findChildNodes(false).filter(predicate)

/**
 * Renders every direct child of [node].
 */
@Composable
fun RichTextScope.renderChildren(
    node: AstNode?,
    onComposable: (@Composable (AstNode, @Composable (AstNode?) -> Unit) -> Boolean)?,
    inlineContentOverride: ((RichTextScope, AstNode, NodeCollector, () -> Int?) -> Int?)?,
    richTextRenderOptions: RichTextRenderOptions,
    markdownAnimationState: MarkdownAnimationState,
    customRenderer: NodeRenderer?,
) {
    // A null node or one without children renders nothing. Each child goes through the full hook,
    // custom and default chain.
    node?.findChildNodes(false)?.forEach { child ->
        renderNodeOrFallback(
            child,
            onComposable,
            inlineContentOverride,
            richTextRenderOptions,
            markdownAnimationState,
            customRenderer,
        )
    }
}
