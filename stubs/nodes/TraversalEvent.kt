// Stands in for Compose UI's TraversableNode under the name the code uses.
package nodes

typealias TraversalEvent = androidx.compose.ui.node.TraversableNode
