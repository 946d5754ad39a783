/*
 * Draws one row of the tasks list: the title in the theme's titleMedium style above a line
 * describing when the task runs. That line comes from a string resource chosen by recurrence kind
 * and filled with that kind's values.
 */
package app.task.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import grok.tasks.DailyRecurrence
import grok.tasks.GrokTask
import grok.tasks.GrokTaskRecurrence
import grok.tasks.MonthlyRecurrence
import grok.tasks.OnceRecurrence
import grok.tasks.WeeklyRecurrence
import grok.tasks.YearlyRecurrence
import theme.AppTheme

/** A task in the tasks list: its title over its schedule. */
@Composable
fun TaskRow(task: GrokTask, modifier: Modifier) {
    Column(modifier) {
        Text(task.title, style = AppTheme.typography.titleMedium)
        Text(schedule(task.recurrence))
    }
}

/**
 * Times and dates are passed as their toString text, not locale-formatted, and the weekday as its
 * lowercased constant name, so WEDNESDAY shows as wednesday; monthly passes the day of month as a
 * number.
 */
@Composable
private fun schedule(recurrence: GrokTaskRecurrence): String = when (recurrence) {
    is OnceRecurrence -> stringResource(R.string.task_once, recurrence.date.toString(), recurrence.time.toString())
    is DailyRecurrence -> stringResource(R.string.task_daily, recurrence.time.toString())
    is WeeklyRecurrence -> stringResource(R.string.task_weekly, recurrence.dayOfWeek.name.lowercase(), recurrence.time.toString())
    is MonthlyRecurrence -> stringResource(R.string.task_monthly, recurrence.dayOfMonth, recurrence.time.toString())
    is YearlyRecurrence -> stringResource(R.string.task_yearly, recurrence.date.toString(), recurrence.time.toString())
}
