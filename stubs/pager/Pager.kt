// Stands in for Compose foundation's PagerState internals that two library lambdas of DispatchFunction1 use (kind 8: a page's offset; kind 9: the scrollable state's scroll); internal or private there. PagerLoader: paging's load-state collection.
package pager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Remeasurement

/** The pager's page-offset calculation. */
interface PageCalculator {
    val pageSize: Int
    fun offsetFor(index: Int, pageSize: Int): Any?
}

/** PagerMeasureResult: copyWithScrollDeltaWithoutRemeasure. */
interface PageSnapshot {
    fun shiftedBy(delta: Int, updateAnimations: Boolean): PageSnapshot?
}

/** PagerState: the scroll still to be consumed, the layout info states, remeasuring and the scroll notification. */
interface PagerScroll {
    var pendingDelta: Float
    var dragging: Boolean
    val layoutState: State<Any?>
    val hasLookahead: Boolean
    var approachLayout: PageSnapshot?
    val remeasureTrigger: MutableState<Unit>
    val remeasurement: Remeasurement?
    fun canScrollBackward(): Boolean
    fun canScrollForward(): Boolean
    fun applyLayout(layout: PageSnapshot, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean)
    fun notifyScrolled(delta: Float, layout: PageSnapshot)
    fun currentLayout(): PageSnapshot
}

/** Plain: paging's load-state collection; updateState takes the new source and mediator states. */
class PagerLoader<K, V>(private val onUpdate: (paging.LoadState?, androidx.paging.LoadStates, androidx.paging.LoadStates?) -> Any?) {
    fun updateState(state: paging.LoadState?, size: androidx.paging.LoadStates, extra: androidx.paging.LoadStates?): Any? =
        onUpdate(state, size, extra)
}
