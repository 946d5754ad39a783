// Stands in for Compose UI graphics' DrawScope.
package app.graphics.draw

typealias CanvasScope = androidx.compose.ui.graphics.drawscope.DrawScope
