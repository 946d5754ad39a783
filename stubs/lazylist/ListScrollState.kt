// Plain stand-ins for foundation's LazyListState and LazyListMeasureResult as a list's drag lambda (DispatchingFunction kind 6) scrolls them (internal there): the scroll still to be consumed, the layout results, the shifted copy of a result, remeasuring and the scroll notification.
package lazylist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Remeasurement

interface ListLayoutResult {
    fun copyWithScrollDelta(delta: Int, updateAnimations: Boolean): ListLayoutResult?
}

interface ListScrollState {
    var pendingScroll: Float
    val resultState: State<Any?>
    val isLookaheadActive: Boolean
    var lookaheadResult: ListLayoutResult?
    val placementInvalidator: MutableState<Unit>
    val remeasurement: Remeasurement?
    fun canScrollBackward(): Boolean
    fun canScrollForward(): Boolean
    fun applyMeasureResult(result: ListLayoutResult, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean)
    fun notifyScrolled(delta: Float, result: ListLayoutResult)
    fun currentResult(): ListLayoutResult
}
