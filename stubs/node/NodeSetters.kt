// Stands in for ComposeUiNode.Companion (the node constructor and its setters) under the readable names the code uses.
package node

import app.nodes.NodeOps

object NodeSetters {
    @JvmField val nodeFactory: Any = NodeOps.nodeFactory
    @JvmField val setMeasurePolicy: Any = NodeOps.setMeasurePolicy
    @JvmField val setLocals: Any = NodeOps.setLocals
    @JvmField val setKeyHash: Any = NodeOps.setKeyHash
    @JvmField val setModifier: Any = NodeOps.setModifier
    @JvmField val factory: Any = NodeOps.nodeFactory
    @JvmField val setCompositeKeyHash: Any = NodeOps.setKeyHash
}
