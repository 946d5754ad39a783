// Stands in for Compose UI's TraverseDescendantsAction under a readable name.
package node

typealias TraversalResult = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
