// Stands in for Compose UI's node traversal under the names the menu uses: a modifier node (FocusModifier), and traverseAncestors with a key.
package nodes

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseAncestors

typealias FocusModifier = DelegatableNode

object NodeTraversal {
    @JvmStatic fun traverseAncestors(node: DelegatableNode, key: Any?, block: (Any?) -> Any?) =
        node.traverseAncestors(key) { ancestor: TraversableNode -> block(ancestor) as Boolean }
}
