/*
 * Draws the parts of a task editor sheet with Material 3: a top bar with close and save, chips for
 * the schedule kind and the model mode, and a row of pickers for when the task runs. Each public
 * function takes the value to show and callbacks, builds a composable lambda and runs it through
 * show against composer.real. Nothing is stored here, so every choice goes out as a new value
 * through a callback and appears only once the caller passes it back. The private pickers keep
 * just their open flag and dialog state in remember.
 */
package q7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInput
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.actions.ActionLambda
import app.chat.dispatch.o_2
import app.datepicker.DateSelectionState
import app.picker.PickerOption
import grok.tasks.DailyRecurrence
import grok.tasks.GrokTaskRecurrence
import grok.tasks.GrokTaskSettings
import grok.tasks.MonthlyRecurrence
import grok.tasks.OnceRecurrence
import grok.tasks.WeeklyRecurrence
import grok.tasks.YearlyRecurrence
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import tasks.upsert.RecurrenceKind
import androidx.compose.runtime.Composer as RealComposer

/** The task editor sheet's parts, for callers in compiled form. */
object a_2 {
    /** The sheet's bar: close on the left, save on the right ([newTask] says whether the save creates the task). */
    @JvmStatic
    fun r(newTask: Boolean, onDismiss: () -> Any?, onSave: () -> Any?, modifier: Modifier, composer: o_2, changed: Int) = show(composer) {
        // SpaceBetween pushes close to the start and save to the end, and both are centred
        // vertically.
        Row(modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onDismiss() }) { Icon(Fb.a_2.m, "Close") }
            TextButton(onClick = { onSave() }) { Text(if (newTask) "Create" else "Save") }
        }
    }

    /** The kind of schedule, one chip per kind, the recurrence's own kind selected. */
    @JvmStatic
    fun l(recurrence: GrokTaskRecurrence, onTypeChange: (Any?) -> Any?, modifier: Modifier, composer: o_2, changed: Int) = show(composer) {
        // The selected kind comes from the recurrence's class through typeOf, so a
        // MonthlyRecurrence selects the MONTHLY chip.
        val selected = typeOf(recurrence)
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Chips follow the order of RecurrenceKind.entries. Clicking one hands its
            // RecurrenceKind to onTypeChange even when it is already selected, and the selection
            // stays as it is until the caller passes a new recurrence.
            for (type in RecurrenceKind.entries) {
                // The label is the constant's name lowercased with its first letter raised, so
                // WEEKLY shows as Weekly.
                FilterChip(type == selected, { onTypeChange(type) }, { Text(type.name.lowercase().replaceFirstChar { it.uppercase() }) })
            }
        }
    }

    /**
     * When the task runs, as its schedule says, and the pickers of its kind: the date (once, yearly), the weekday
     * (weekly), the day of the month (monthly) and the time; each choice is handed on as the changed recurrence.
     */
    @JvmStatic
    fun k(recurrence: GrokTaskRecurrence, onRecurrenceChange: (Any?) -> Any?, modifier: Modifier, composer: o_2, changed: Int) =
        show(composer) {
            Column(modifier) {
                // The first line is text built from the recurrence and the composer; the pickers
                // sit in a row below it.
                Text(grok.tasks.W_2.f(recurrence, composer))
                // The weekly menu names days in full in the default locale, and the monthly menu
                // offers days 1 to 31 for every month; picking 15 hands on MonthlyRecurrence(15,
                // time).
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A daily schedule gets no picker besides the time. Constructor argument order
                    // differs by class: OnceRecurrence, WeeklyRecurrence and YearlyRecurrence take
                    // the time first, while MonthlyRecurrence takes the day first.
                    when (recurrence) {
                        is OnceRecurrence -> DateChoice(recurrence.date) { onRecurrenceChange(OnceRecurrence(recurrence.time, it)) }
                        is DailyRecurrence -> {}
                        is WeeklyRecurrence -> MenuChoice(
                            recurrence.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()), DayOfWeek.entries,
                            { it.getDisplayName(TextStyle.FULL, Locale.getDefault()) }, 5,
                        ) { onRecurrenceChange(WeeklyRecurrence(recurrence.time, it)) }
                        is MonthlyRecurrence -> MenuChoice(
                            stringResource(R.string.task_day_of_month, recurrence.dayOfMonth), (1..31).map(::DayOfMonth), { it.day.toString() }, 6,
                        ) { onRecurrenceChange(MonthlyRecurrence(it.day, recurrence.time)) }
                        is YearlyRecurrence -> DateChoice(recurrence.date) { onRecurrenceChange(YearlyRecurrence(recurrence.time, it)) }
                    }
                    // The time picker always shows, starting from timeOf(recurrence). The time
                    // chosen rebuilds the same kind with the other part kept, so a
                    // WeeklyRecurrence keeps its dayOfWeek.
                    TimeChoice(timeOf(recurrence)) {
                        onRecurrenceChange(
                            when (recurrence) {
                                is OnceRecurrence -> OnceRecurrence(it, recurrence.date)
                                is DailyRecurrence -> DailyRecurrence(it)
                                is WeeklyRecurrence -> WeeklyRecurrence(it, recurrence.dayOfWeek)
                                is MonthlyRecurrence -> MonthlyRecurrence(recurrence.dayOfMonth, it)
                                is YearlyRecurrence -> YearlyRecurrence(it, recurrence.date)
                            },
                        )
                    }
                }
            }
        }

    /**
     * A button showing [label] that opens a menu of [options]; the one picked closes the menu and is handed to [onPick]
     * (ActionLambda [kind]: 5 a weekday, 6 a picker's option).
     */
    @Composable
    private fun <T : Any> MenuChoice(label: String, options: List<T>, name: (T) -> String, kind: Int, onPick: (T) -> Unit) {
        // The open flag is held as Any? state, and the same state object is handed to every
        // ActionLambda below; the menu counts as open only when the value is exactly true.
        val open = remember { mutableStateOf<Any?>(false) }
        Box {
            OutlinedButton(onClick = { open.value = true }) { Text(label) }
            // Dismissing the menu sets the flag to false without picking anything.
            DropdownMenu(open.value == true, { open.value = false }) {
                for (option in options) {
                    @Suppress("UNCHECKED_CAST")
                    val pick = ActionLambda(open, { picked: Any? -> onPick(picked as T) }, option, kind)
                    DropdownMenuItem({ Text(name(option)) }, { pick() })
                }
            }
        }
    }

    /** A day of the month, as the monthly menu offers it. */
    private class DayOfMonth(val day: Int) : PickerOption

    /**
     * A button showing [date] that opens a date picker; the day chosen (the picker's UTC midnight, ActionLambda kind 4) is
     * handed to [onPick].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun DateChoice(date: LocalDate, onPick: (LocalDate) -> Unit) {
        // The open flag lives in remember at this call site, so it survives recomposition but
        // starts closed again if the call leaves the composition.
        var open by remember { mutableStateOf(false) }
        OutlinedButton(onClick = { open = true }) { Text(date.toString()) }
        // Returning here drops the dialog and its remembered picker state from the composition, so
        // each opening starts again from date.
        if (!open) return
        // The picker works in UTC milliseconds: epoch days times 86,400,000, so 1970-01-02, which
        // is day 1, starts at 86,400,000.
        val state = rememberDatePickerState(initialSelectedDateMillis = date.toEpochDays() * 86_400_000L)
        val pick = ActionLambda({ picked: Any? -> open = false; onPick(picked as LocalDate) }, DateSelectionState(state), date, 4)
        // Only the confirm button runs pick; the dialog's dismiss request and the cancel button
        // just close it.
        DatePickerDialog(
            onDismissRequest = { open = false },
            confirmButton = { TextButton(onClick = { pick() }) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onClick = { open = false }) { Text(stringResource(android.R.string.cancel)) } },
        ) { DatePicker(state) }
    }

    /** A button showing [time] that opens a time input (24 hours); the time entered is handed to [onPick]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun TimeChoice(time: LocalTime, onPick: (LocalTime) -> Unit) {
        var open by remember { mutableStateOf(false) }
        OutlinedButton(onClick = { open = true }) { Text(time.toString()) }
        // As with the date, leaving here forgets the time state, so each opening starts from time.
        if (!open) return
        val state = rememberTimePickerState(time.hour, time.minute, is24Hour = true)
        // Confirm closes the dialog and then hands on LocalTime(hour, minute), so seconds are
        // dropped: confirming 09:30:45 unchanged gives 09:30. Dismissing only closes the dialog.
        AlertDialog(
            onDismissRequest = { open = false },
            confirmButton = {
                TextButton(onClick = {
                    open = false
                    onPick(LocalTime(state.hour, state.minute))
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = { open = false }) { Text(stringResource(android.R.string.cancel)) } },
            text = { TimeInput(state) },
        )
    }

    /** The model mode, one chip per mode. */
    @JvmStatic
    fun j(mode: GrokTaskSettings.Mode, onModeChange: (Any?) -> Any?, modifier: Modifier, composer: o_2, changed: Int) = show(composer) {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // There is one chip per GrokTaskSettings.Mode in declaration order, labelled like the
            // schedule chips. Clicking one hands the mode to onModeChange, and the selection moves
            // only once the caller passes the new mode back.
            for (entry in GrokTaskSettings.Mode.entries) {
                FilterChip(entry == mode, { onModeChange(entry) }, { Text(entry.name.lowercase().replaceFirstChar { it.uppercase() }) })
            }
        }
    }

    /**
     * Every kind carries its own time field, so each branch reads the same-named property of a
     * different class.
     */
    private fun timeOf(recurrence: GrokTaskRecurrence): LocalTime = when (recurrence) {
        is OnceRecurrence -> recurrence.time
        is DailyRecurrence -> recurrence.time
        is WeeklyRecurrence -> recurrence.time
        is MonthlyRecurrence -> recurrence.time
        is YearlyRecurrence -> recurrence.time
    }

    /**
     * Maps each recurrence class to its RecurrenceKind so the schedule chips can mark the current
     * one.
     */
    private fun typeOf(recurrence: GrokTaskRecurrence): RecurrenceKind = when (recurrence) {
        is OnceRecurrence -> RecurrenceKind.ONCE
        is DailyRecurrence -> RecurrenceKind.DAILY
        is WeeklyRecurrence -> RecurrenceKind.WEEKLY
        is MonthlyRecurrence -> RecurrenceKind.MONTHLY
        is YearlyRecurrence -> RecurrenceKind.YEARLY
    }

    /**
     * Runs content at once against composer.real with changed flags 0, by treating the composable
     * lambda as a function of a Composer and an Int.
     */
    @Suppress("UNCHECKED_CAST")
    private fun show(composer: o_2, content: @Composable () -> Unit) = (content as (RealComposer, Int) -> Unit).invoke(composer.real, 0)
}
