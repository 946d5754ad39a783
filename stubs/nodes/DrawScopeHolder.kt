// Stands in for Compose UI's ContentDrawScope as an outline's draw lambda uses it: the content, then a path filled on top.
package nodes

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

class DrawScopeHolder(val scope: ContentDrawScope, val color: Color) {
    fun drawContent() = scope.drawContent()

    fun drawPath(path: Path, style: DrawStyle) = scope.drawPath(path, color, style = style)
}
