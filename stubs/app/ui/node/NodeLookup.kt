// Plain stand-in for Compose UI's ancestor lookup by traversal key (internal there) under the name FunctionReferenceDispatcher's kind 12 uses.
package app.ui.node

import app.ui.contextmenu.ContextMenuNode

object NodeLookup {
    @JvmStatic fun findAncestor(node: ContextMenuNode, key: Any): Any? = node.ancestors[key]
}
