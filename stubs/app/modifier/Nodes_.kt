// Plain stand-ins for two modifier nodes (ActionDispatcher kinds 19, 20): one keeping its shape's outline, one reading a composition local; not identified beyond their shape.
package app.modifier

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

class OutlineNode(val shape: Shape) {
    var outline: Outline? = null
}

class LocalConsumerNode(val values: Map<Any?, Any?>)
