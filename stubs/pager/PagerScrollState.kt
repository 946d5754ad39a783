// Plain stand-ins for foundation's PagerState and PagerMeasureResult as a pager's drag lambda (DispatchingFunction kind 7) scrolls them (internal there), under the names that lambda uses.
package pager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Remeasurement

interface PageLayoutResult {
    fun copyWithScrollDelta(delta: Int, updateAnimations: Boolean): PageLayoutResult?
}

interface PagerScrollState {
    var pendingScroll: Float
    val resultState: State<Any?>
    val isLookaheadActive: Boolean
    var lookaheadResult: PageLayoutResult?
    val placementInvalidator: MutableState<Unit>
    val remeasurement: Remeasurement?
    fun canScrollBackward(): Boolean
    fun canScrollForward(): Boolean
    fun applyMeasureResult(result: PageLayoutResult, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean)
    fun notifyScrolled(delta: Float, result: PageLayoutResult)
}
