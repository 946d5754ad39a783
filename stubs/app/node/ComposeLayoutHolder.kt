// Stands in for Compose UI's ContentDrawScope as the drawWithContent lambda (ActionInvoker kind 26) uses it.
package app.node

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.ui.actions2.FillBrush
import app.ui.actions2.OutlinePath

class ComposeLayoutHolder(private val real: ContentDrawScope) {
    fun drawContent() = real.drawContent()
    fun drawPath(path: OutlinePath, brush: FillBrush) = real.drawPath(path.real, brush)
}
