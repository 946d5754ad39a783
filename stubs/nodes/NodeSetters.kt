// Stands in for ComposeUiNode.Companion (the node constructor and its setters) under readable constant names.
package nodes

import app.nodes.NodeOps

object NodeSetters {
    @JvmField val CONSTRUCTOR: Any = NodeOps.nodeFactory
    @JvmField val SET_MEASURE_POLICY: Any = NodeOps.setMeasurePolicy
    @JvmField val SET_LOCAL_MAP: Any = NodeOps.setLocals
    @JvmField val SET_COMPOSITE_KEY_HASH: Any = NodeOps.setKeyHash
    @JvmField val SET_MODIFIER: Any = NodeOps.setModifier
}
