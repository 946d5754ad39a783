// Stands in for Compose graphics' DrawScope under the name a formula's draw lambda (DispatchFunction1 kind 6) gives it.
package drawing

typealias CanvasScope = androidx.compose.ui.graphics.drawscope.DrawScope
