// Plain stand-ins for Compose UI node internals under readable names: a traversal event, the owner lookup of a node, and a
// node's owner (TreeNode); TraversalResult stands in for TraverseDescendantsAction.
package app.node

import app.platform.AndroidComposeView

typealias TraversalResult = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

interface TraversalEvent

object FocusOwnerHolder {
    @JvmStatic fun of(node: app.render.TraversalNode): Any? = node.owner
}

class TreeNode(@JvmField val owner: AndroidComposeView?)
