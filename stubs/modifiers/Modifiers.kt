// Stands in for Compose UI's Modifier (ModifierChain) and, plainly, a node placed at a z-index (LayerNode), under readable names.
package modifiers

typealias ModifierChain = androidx.compose.ui.Modifier

class LayerNode(@JvmField val zIndex: Float)
