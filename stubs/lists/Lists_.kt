// Stands in for a lazy layout's scope and its layout info under the names the toolbar and the pager use: items are added by key; the
// orientation and the viewport's packed size (width high, height low).
package lists

import app.bitmap.decode.Orientation

typealias ActionScope = androidx.compose.foundation.lazy.LazyListScope

interface LayoutInfo {
    val orientation: Orientation

    fun viewportSize(): Long
}
