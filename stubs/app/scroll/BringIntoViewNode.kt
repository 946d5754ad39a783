// Plain stand-ins for foundation's bring-into-view node of a scrolling container (internal there) under the names ActionLambda's
// kind 1 uses: its pending requests, the viewport's packed size (width's float bits high, height's low), the focused child it
// tracks, the placement rule of the scroll it asks for and the scroll animation's target.
package app.scroll

import app.geometry.Bounds
import kotlin.coroutines.Continuation

class BringIntoViewRequest(@JvmField val currentBounds: () -> Bounds?, @JvmField val continuation: Continuation<Unit>)

class BringIntoViewNode(@JvmField var viewportSize: Long, private val focusedChild: () -> Bounds?) {
    class Requests {
        @JvmField val vector = RequestVector()
    }

    class RequestVector {
        private val items = ArrayList<BringIntoViewRequest>()
        val size: Int get() = items.size
        val content: Array<Any?> get() = items.toTypedArray()
        fun add(request: BringIntoViewRequest) = items.add(request)
        fun removeAt(index: Int): BringIntoViewRequest = items.removeAt(index)
    }

    @JvmField val requests = Requests()
    @JvmField var trackingFocusedChild = false

    fun focusedChildBounds(): Bounds? = focusedChild()

    /** Whether [bounds] lie inside a viewport of [size] along the vertical axis. */
    fun isInViewport(size: Long, bounds: Bounds): Boolean = bounds.top >= 0f && bounds.bottom <= Float.fromBits(size.toInt())

    companion object {
        /** The scroll that brings the newest request's bounds (else the tracked focused child's) into view. */
        @JvmStatic
        fun scrollDelta(node: BringIntoViewNode, settings: ScrollSettings): Float {
            val vector = node.requests.vector
            val bounds = (if (vector.size > 0) (vector.content[vector.size - 1] as BringIntoViewRequest).currentBounds() else null)
                ?: (if (node.trackingFocusedChild) node.focusedChildBounds() else null) ?: return 0f
            return settings.distance(bounds.top, bounds.height, Float.fromBits(node.viewportSize.toInt()))
        }
    }
}

/** Where a child is scrolled to: no scroll when it is visible, else the least that shows it (its start if it is larger than the viewport). */
class ScrollSettings {
    fun distance(offset: Float, size: Float, containerSize: Float): Float {
        val end = offset + size
        return when {
            offset >= 0f && end <= containerSize -> 0f
            offset < 0f && end > containerSize -> 0f
            offset < 0f || size > containerSize -> offset
            else -> end - containerSize
        }
    }
}

class ScrollAnimationState {
    @JvmField var targetDelta = 0f
}
