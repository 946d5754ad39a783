// Plain stand-in for Compose UI's FocusTargetNode (internal there) as a merged lambda (DispatchLambda kind 16) reads it: its focus state.
package nodes

import state.NodeState
import ui.BaseNode

interface TargetNode : BaseNode {
    val focusState: NodeState
}
