package app.conversation2

import A1.ComposableLambdas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.tasks.TextUtils2
import app.ui.Analytics
import app.ui.showSheet
import app.chat.dispatch.CompiledForm
import app.ui.result.ResultState
import app.ui2.ListItemContent
import app.ui2.OverlayComponent
import app.ui2.TaskListModel
import grok.tasks.GrokTask
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.toKotlinInstant
import melbedor.TaskResult
import tasks.upsert.TaskUpsertComponent
import theme.AppTheme
import ui.appbar.AppBarViewModel
import ui.appbar.ScreenContentLambda

/** The tasks screen: the user's tasks, each opening the editor, with the sheet of their runs; and the new-task button (the app bar's, ScreenContentLambda kind 0). */
@Composable
fun TasksContent(main: OAuthDataTokenAdapter, tasks: OverlayComponent) {
    val state by tasks.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row {
            Text(stringResource(R.string.tasks_title), Modifier.weight(1f).padding(top = 12.dp), style = AppTheme.typography.titleMedium)
            val appBar = remember(main) { AppBarViewModel({ main.editTask(null) }) }
            ScreenContentLambda(appBar, 0).invoke(null, currentComposer, 0)
            TextButton(onClick = main::closeTasks) { Text(stringResource(R.string.conversation_home)) }
        }
        when (val current = state) {
            ResultState.Loading -> CircularProgressIndicator()
            is ResultState.Success -> {
                val list = (current.data as TaskListModel).tasks.tasks
                if (list.isEmpty()) Text(stringResource(R.string.tasks_none))
                val rows = remember(list) { ListItemContent(list, 0) { main.editTask(it as GrokTask) } }
                LazyColumn {
                    itemsIndexed(list, key = { _, task -> task.id }) { index, task -> TaskItem(main, task) { rows(this, index) } }
                }
            }
        }
    }
}

/** A task ([row]: the list's row, opening the editor on it) and its Runs, which opens the sheet of its runs' results. */
@Composable
private fun TaskItem(main: OAuthDataTokenAdapter, task: GrokTask, row: @Composable () -> Unit) {
    val results by produceState(emptyList<TaskResult>(), task.id) { value = main.taskResults(task) }
    var runs by remember(task.id) { mutableStateOf<TaskRuns?>(null) }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        row()
        if (results.isNotEmpty()) {
            TextButton(onClick = { runs = TaskRuns(task, results, main) { runs = null } }) { Text(stringResource(R.string.task_runs_title)) }
        }
    }
    runs?.let { showSheet(it) }
}

/**
 * A task's runs as the runs sheet lists them: each result's title (the task's where it has none), when it ran and how
 * long it took; a run tapped opens its conversation in the chat.
 */
private class TaskRuns(task: GrokTask, private val results: List<TaskResult>, private val main: OAuthDataTokenAdapter, private val close: () -> Unit) :
    Analytics {
    override val state = MutableStateFlow(
        Analytics.State(
            results.map { result ->
                val start = result.create_time
                val end = result.update_time
                TextUtils2(result.title ?: task.title, start?.toKotlinInstant(), if (start != null && end != null) (end.toEpochMilli() - start.toEpochMilli()).milliseconds else null)
            },
        ),
    )

    override fun onDismissRequest() = close()

    override fun onEntryClick(index: Int) {
        close()
        main.openTaskResult(results[index])
    }
}

/** The task editor over the screen: its sheet (the app's compiled form). */
@Composable
fun TaskEditorContent(editor: TaskUpsertComponent) {
    val editorState by editor.getState().collectAsState()
    val holder = remember(editor) { mutableStateOf<Any?>(editorState) }
    holder.value = editorState
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            CompiledForm { c -> ComposableLambdas(13, editor, holder).invoke(this, c, 17) }
        }
    }
}
