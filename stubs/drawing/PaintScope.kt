// Stands in for Compose graphics' DrawScope under the name the code uses.
package drawing

typealias PaintScope = androidx.compose.ui.graphics.drawscope.DrawScope
