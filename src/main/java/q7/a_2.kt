package q7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.dispatch.o_2
import grok.tasks.DailyRecurrence
import grok.tasks.GrokTaskRecurrence
import grok.tasks.GrokTaskSettings
import grok.tasks.MonthlyRecurrence
import grok.tasks.OnceRecurrence
import grok.tasks.WeeklyRecurrence
import grok.tasks.YearlyRecurrence
import tasks.upsert.RecurrenceKind
import androidx.compose.runtime.Composer as RealComposer

/** The task editor sheet's parts, for callers in compiled form. */
object a_2 {
    /** The sheet's bar: close on the left, save on the right ([newTask] says whether the save creates the task). */
    @JvmStatic
    fun r(newTask: Boolean, onDismiss: () -> Any?, onSave: () -> Any?, modifier: Modifier, composer: o_2, changed: Int) = show(composer) {
        Row(modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onDismiss() }) { Icon(Fb.a_2.m, "Close") }
            TextButton(onClick = { onSave() }) { Text(if (newTask) "Create" else "Save") }
        }
    }

    /** The kind of schedule, one chip per kind, the recurrence's own kind selected. */
    @JvmStatic
    fun l(recurrence: GrokTaskRecurrence, onTypeChange: (Any?) -> Any?, modifier: Modifier, composer: o_2, changed: Int) = show(composer) {
        val selected = typeOf(recurrence)
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (type in RecurrenceKind.entries) {
                FilterChip(type == selected, { onTypeChange(type) }, { Text(type.name.lowercase().replaceFirstChar { it.uppercase() }) })
            }
        }
    }

    /** When the task runs, as its schedule says. */
    @JvmStatic
    fun k(recurrence: GrokTaskRecurrence, onRecurrenceChange: (Any?) -> Any?, modifier: Modifier, composer: o_2, changed: Int) =
        show(composer) {
            Text(grok.tasks.W_2.f(recurrence, composer), modifier)
        }

    /** The model mode, one chip per mode. */
    @JvmStatic
    fun j(mode: GrokTaskSettings.Mode, onModeChange: (Any?) -> Any?, modifier: Modifier, composer: o_2, changed: Int) = show(composer) {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (entry in GrokTaskSettings.Mode.entries) {
                FilterChip(entry == mode, { onModeChange(entry) }, { Text(entry.name.lowercase().replaceFirstChar { it.uppercase() }) })
            }
        }
    }

    private fun typeOf(recurrence: GrokTaskRecurrence): RecurrenceKind = when (recurrence) {
        is OnceRecurrence -> RecurrenceKind.ONCE
        is DailyRecurrence -> RecurrenceKind.DAILY
        is WeeklyRecurrence -> RecurrenceKind.WEEKLY
        is MonthlyRecurrence -> RecurrenceKind.MONTHLY
        is YearlyRecurrence -> RecurrenceKind.YEARLY
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: o_2, content: @Composable () -> Unit) = (content as (RealComposer, Int) -> Unit).invoke(composer.real, 0)
}
