/*
 * One of two callbacks, depending on which public constructor built it, with seven untyped fields
 * whose meaning follows the kind. Kind 0 reacts to new text coordinates: it stores them and, when
 * enabled, refreshes selection toolbar and handle state. It then recomputes the layout through
 * UiSupport and forwards bounds to the active editor session. Kind 1 adds one interval covering
 * the whole ItemList to a lazy grid scope, with key, type and content factories built from the
 * list.
 */
package app.ui.viewmodel

import app.ui.callbacks.CoordinatesCallback
import app.ui.cards.ContentLambda
import app.ui.collections.ItemList
import app.ui.compose.ComposableLambda
import app.ui.content.ItemStyle
import app.ui.grid.LazyGridScope
import app.ui.grid.LazyGridScopeImpl
import app.ui.grid.LazyItems
import app.ui.input.PagerEvent
import app.ui.input.TextOptions
import app.ui.items.ItemsImpl
import app.ui.measure.PlaceableResult
import app.ui.platform.FeatureGate
import app.ui.selection.Analytics2
import app.ui.selection.BoundsUtil
import app.ui.text.TextRange
import app.ui.textfield.UiSupport
import app.grok.ui.SaverLambdas
import com.google.android.gms.internal.play_billing.q0_2

/**
 * The private constructor takes the kind code; the public ones fix it to 0 or 1 and place their
 * arguments into the shared fields.
 */
class ViewEffectHandler private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val enabled: Boolean,
    private val gate: Any?,
    private val manager: Any?,
    private val current: Any?,
    private val selectionState: Any?
) : (Any?) -> Any? {

    constructor(
        viewModel: PageViewModel,
        enabled: Boolean,
        gate: FeatureGate,
        manager: Analytics2,
        current: PagerEvent,
        selectionState: TextOptions
    ) : this(0, viewModel, enabled, gate, manager, current, selectionState)

    /**
     * Argument order shifts here: style goes to gate, the two callbacks go to manager and current,
     * and onAction goes to selectionState. The else branch casts them back in that order.
     */
    constructor(
        items: ItemList,
        style: ItemStyle,
        onFirst: (Any?) -> Any?,
        onSecond: (Any?) -> Any?,
        enabled: Boolean,
        onAction: () -> Any?
    ) : this(1, items, enabled, style, onFirst, onSecond, onAction)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val coordinates = p1 as PlaceableResult
            val viewModel = owner as PageViewModel
            // The coordinates go both to the view model and to the page state, if there is one, so
            // later layout updates read the same object.
            viewModel.measure = coordinates
            val state = viewModel.pageState()
            if (state != null) {
                state.textCoordinates = coordinates
            }
            // When enabled is false, nothing happens beyond storing the coordinates.
            if (enabled) {
                val mode = viewModel.mode()
                val selectionManager = manager as Analytics2
                val stateValue = viewModel.selectionState
                val event = current as PagerEvent
                // In selection mode the toolbar shows only when hasFlag is true and the gate is
                // enabled. first and second take q0_2.z's results for true and false, and the
                // state records whether the selection is collapsed.
                if (mode == PageMode.Selection) {
                    if (viewModel.hasFlag.value as Boolean && (gate as FeatureGate).enabled()) {
                        selectionManager.showToolbar()
                    } else {
                        selectionManager.hideToolbar()
                    }
                    val startVisible = q0_2.z(selectionManager, true)
                    viewModel.first.value = startVisible
                    val endVisible = q0_2.z(selectionManager, false)
                    viewModel.second.value = endVisible
                    stateValue.value = TextRange.isCollapsed(event.selection)
                } else if (viewModel.mode() == PageMode.Cursor) {
                    stateValue.value = q0_2.z(selectionManager, true)
                }
                val options = selectionState as TextOptions
                UiSupport.updateLayout(viewModel, event, options)
                val viewState = viewModel.pageState()
                if (viewState != null) {
                    val editor = viewModel.editor
                    // Bounds are sent only when an editor exists, the model is active, the text
                    // coordinates are attached and decoration coordinates are present.
                    if (editor != null && viewModel.isActive()) {
                        val inner = viewState.textCoordinates
                        if (inner != null && inner.isAttached()) {
                            val outer = viewState.decorationCoordinates
                            if (outer != null) {
                                val transform = CoordinatesCallback(3, inner)
                                val innerBounds = BoundsUtil.visibleBounds(inner)
                                val outerBounds = inner.localBoundsOf(outer, false)
                                // only the session that is still active receives the new layout
                                if (editor.service.active.get() == editor) {
                                    val layout = viewState.layout
                                    editor.platform.updateLayout(event, options, layout, transform, innerBounds, outerBounds)
                                }
                            }
                        }
                    }
                }
            }
            Unit
        }

        else -> {
            // This branch serves the ItemList constructor, so p1 must be a lazy grid scope.
            val scope = p1 as LazyGridScope
            val keys = SaverLambdas(24)
            val items = owner as ItemList
            val size = items.size()
            val keyFactory = Function2Impl(7, keys, items)
            val typeFactory = ItemsImpl(5, items)
            val content = ContentLambda(
                items,
                gate as ItemStyle,
                manager as (Any?) -> Any?,
                current as (Any?) -> Any?,
                enabled,
                items,
                selectionState as () -> Any?
            )
            // All items share one interval whose count is the list size, and the interval is added
            // to the scope's interval list.
            val lambda = ComposableLambda(-1466459515, content, true)
            (scope as LazyGridScopeImpl).intervals.addInterval(
                size,
                LazyItems(keyFactory, typeFactory, lambda)
            )
            Unit
        }
    }
}
