// Stands in for Compose UI graphics' DrawScope under the name the code uses.
package app.drawing

typealias Drawing = androidx.compose.ui.graphics.drawscope.DrawScope
