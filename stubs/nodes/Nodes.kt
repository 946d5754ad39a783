// Plain stand-ins for a library's node and its implementation holding a payload, under readable names.
package nodes

interface Node

class NodeImpl(@JvmField val payload: Any?) : Node
