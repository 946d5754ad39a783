package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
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

/** One row for each of [entries]. */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.taskEntries(entries: List<app.tasks.TextUtils2>, state: Analytics.State, analytics: Analytics) {
    items(entries) { showItem(it, Modifier.fillMaxWidth()) }
}
