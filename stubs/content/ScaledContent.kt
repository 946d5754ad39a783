// Plain stand-in for what holds the graphics layer a merged lambda (DispatchingFunction kind 27) draws (not identified beyond its shape).
package content

import androidx.compose.ui.graphics.layer.GraphicsLayer

interface ScaledContent {
    val layer: GraphicsLayer
}
