// Stands in for Compose foundation's scrolling internals that two library lambdas of DispatchFunction1 use (kind 0: the focused-child tracking of ContentInViewNode, and DispatchLambda kind 0 its current value; kind 1: ScrollingLogic's scroll); internal there, with other members in the served version.
package app.bitmap.decode

import geometry.Bounds
import placement.Coordinates

/** ScrollableNode, holding its ContentInViewNode. */
interface ScrollingNode {
    val viewport: Viewport
    val currentValue: Any?

    /** ContentInViewNode: the focused child, whether it is tracked, the viewport size and the animation it launches. */
    interface Viewport {
        var coordinates: Coordinates?
        var trackPending: Boolean
        val viewportSize: Long
        var needsUpdate: Boolean
        fun focusedBounds(): Bounds?
        fun isVisible(size: Long, bounds: Bounds): Boolean
        fun launchUpdate()
    }
}

/** ScrollingLogic: scrolls by a packed Offset from a nested-scroll source, giving back what was consumed. */
interface ScrollingLogic {
    val axis: Any?
    val source: Any?
    fun performScroll(source: Any?, delta: Long, axis: Any?): Long
}
