// Plain stand-ins for Compose UI's drag-and-drop node and manager (internal there) under readable names: the node's modifier
// node, whether it is a target, the target its factory made for this session and the one it last reported to, its owner
// and bounds; the manager's registered targets.
package app.render

import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.geometry.Rect

class TraversalNode(
    @JvmField val delegate: Modifier.Node,
    @JvmField val isDragAndDropTarget: Boolean,
    @JvmField val dragAndDropFactory: ((ModifierElement) -> DragAndDropTarget?)?,
    @JvmField val owner: app.platform.AndroidComposeView?,
) : app.node.TraversalEvent {
    @JvmField var target: DragAndDropTarget? = null
    @JvmField var lastEvent: ModifierElement? = null
    @JvmField var dragAndDropSource: DragAndDropTarget? = null
    @JvmField var bounds: Rect? = null
}

class DropManager {
    @JvmField val targets = LinkedHashSet<TraversalNode>()
}
