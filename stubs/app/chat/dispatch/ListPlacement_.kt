// Stands in for what a lazy list's anchored item placement uses under the names the code uses: the placement scope (LayoutDraw, app.layout's), the placeable (LayoutInfo) and the list's placement settings (ListController, plain: not identified beyond its shape).
package app.chat.dispatch

typealias LayoutDraw = app.layout.LayoutDraw

typealias LayoutInfo = androidx.compose.ui.layout.Placeable

interface ListController {
    val scrollState: ScrollAnchor
    val reverseDirection: Boolean
    val isVertical: Boolean

    /** The anchor item's index, read as a state (position.current()). */
    interface ScrollAnchor {
        val position: IndexState
    }

    interface IndexState {
        fun current(): Int
    }
}
