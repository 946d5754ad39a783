// Plain stand-in for how Compose UI resolves a focus target's state (internal there): the target's own.
package nodestate

import nodes.TargetNode
import state.NodeState
import ui.BaseNode

object NodeStates {
    @JvmStatic fun resolve(node: BaseNode): NodeState = (node as TargetNode).focusState
}
