// Plain stand-in for Compose UI's window-insets ruler functions (internal there) under an obfuscated name: b the inset
// slots, a provides one ruler of a slot for the node's size.
package androidx.compose.ui.layout

object c_2 {
    @JvmField val b: List<Any?> = emptyList()

    @JvmStatic fun a(scope: node.CanvasScope, key: Any?, position: Any?, width: Int, height: Int) {
        scope.provide(key, if (position is Number) position.toInt() else 0)
    }
}
