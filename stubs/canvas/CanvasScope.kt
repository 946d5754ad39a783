// Stands in for Compose UI graphics' DrawScope under the name the code uses.
package canvas

typealias CanvasScope = androidx.compose.ui.graphics.drawscope.DrawScope
