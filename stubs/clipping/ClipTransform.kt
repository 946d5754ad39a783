// Stands in for Compose graphics' DrawTransform under a readable name.
package clipping

typealias ClipTransform = androidx.compose.ui.graphics.drawscope.DrawTransform
