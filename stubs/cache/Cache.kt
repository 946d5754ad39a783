// Stands in for Compose UI's CacheDrawScope under a readable name (OutlineCacheScope) and the draw block it keeps (ActionWrapper, kind 0 hands the draw scope to its function).
package cache

import androidx.compose.ui.graphics.drawscope.DrawScope

typealias OutlineCacheScope = androidx.compose.ui.draw.CacheDrawScope

class ActionWrapper(private val function: (Any?) -> Any?, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        function(scope)
    }
}
