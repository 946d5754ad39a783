// Plain stand-in for foundation's TextContextMenuDataNode (internal there): a traversable node with the data its traversal hands on.
package contextmenu

import androidx.compose.ui.node.TraversableNode

interface ContextMenuDataNode : TraversableNode {
    val data: Any?
}
