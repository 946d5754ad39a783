package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R

/** The task runs' sheet: its title over the list of runs. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SheetContent(analytics: Analytics, state: Analytics.State) {
    Column {
        showText(stringResource(R.string.task_runs_title))
        showCard(analytics, Modifier.fillMaxWidth())
    }
}

/** One row for each of [entries]; a row tapped is told to [analytics]. */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.taskEntries(entries: List<app.tasks.TextUtils2>, state: Analytics.State, analytics: Analytics) {
    itemsIndexed(entries) { index, entry -> showItem(entry, Modifier.fillMaxWidth().clickable { analytics.onEntryClick(index) }) }
}
