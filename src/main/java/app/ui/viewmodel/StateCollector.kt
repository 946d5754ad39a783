/*
 * Handles flow values in one of three ways chosen by kind, casting its four untyped fields
 * differently for each. Kind 0 starts a UiSupport session when the value is true and the view
 * model is active, and ends it otherwise. Kind 1 turns a month pager position into the first day
 * of that month and passes its UTC millis to a callback. Any other kind keeps running press, hover
 * and focus counts in shared IntRef holders and redraws an IndicationNode when a derived flag
 * changes.
 */
package app.ui.viewmodel

import app.ui.calendar.CalendarModel
import app.ui.draw.DrawUtil
import app.ui.input.Options
import app.ui.input.SearchStore
import app.ui.interaction.FocusGained
import app.ui.interaction.FocusLost
import app.ui.interaction.HoverEntered
import app.ui.interaction.HoverExited
import app.ui.interaction.InteractionEvent
import app.ui.interaction.PressCanceled
import app.ui.interaction.PressReleased
import app.ui.interaction.PressStarted
import app.ui.node.IndicationNode
import app.ui.picker.MonthPager
import app.ui.ranges.YearRange
import app.ui.selection.Analytics2
import app.ui.textfield.UiSupport
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    val eWindow: Any?,
    val calendar: Any?,
    val flags: Any?,
    val year: Any?,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val isActive = value as Boolean
                val viewModel = eWindow as PageViewModel
                // A false value or an inactive view model ends the session, so a true value alone
                // does not start one.
                if (isActive && viewModel.isActive()) {
                    val manager = flags as Analytics2
                    val currentValue = manager.currentValue()
                    val textOptions = manager.textOptions
                    UiSupport.startSession(
                        calendar as SearchStore,
                        viewModel,
                        currentValue,
                        year as Options,
                        textOptions
                    )
                } else {
                    UiSupport.endSession(viewModel)
                }
            }

            1 -> {
                // The emitted value is only checked to be an Int; the month comes from the pager's
                // current index instead.
                value as Int
                val months = (eWindow as MonthPager).months
                // The index counts months from the range's first year. For example, index 14 gives
                // year offset 1 and month 3, so the date is March 1 of first + 1.
                val yearOffset = months.monthIndex.current() / 12
                val month = months.monthIndex.current() % 12 + 1
                val displayYear = (year as YearRange).first + yearOffset
                val date = (flags as CalendarModel).dateFor(LocalDate.of(displayYear, month, 1))
                (calendar as (Any?) -> Any?).invoke(date.utcTimeMillis)
            }

            else -> {
                // counts active interactions per type and redraws when one of the states flips
                val interaction = value as InteractionEvent
                val focusCount = flags as Ref.IntRef
                val hoverCount = calendar as Ref.IntRef
                val pressCount = eWindow as Ref.IntRef
                // Release and cancel both undo a press start, so a press that ends either way
                // brings the count back down.
                if (interaction is PressStarted) {
                    pressCount.element++
                } else if (interaction is PressReleased) {
                    pressCount.element--
                } else if (interaction is PressCanceled) {
                    pressCount.element--
                } else if (interaction is HoverEntered) {
                    hoverCount.element++
                } else if (interaction is HoverExited) {
                    hoverCount.element--
                } else if (interaction is FocusGained) {
                    focusCount.element++
                } else if (interaction is FocusLost) {
                    focusCount.element--
                }
                // A type stays active while its count is above zero, so overlapping presses or
                // hovers stay active until each one ends.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = year as IndicationNode
                // changed gathers all three comparisons, so one redraw covers any number of flags
                // flipping in the same event.
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                if (changed) {
                    DrawUtil.invalidateDraw(node)
                }
            }
        }
    }
}
