// Stands in for Compose UI's DrawScope under a readable name.
package app.drawing

typealias FeedbackContext = androidx.compose.ui.graphics.drawscope.DrawScope
