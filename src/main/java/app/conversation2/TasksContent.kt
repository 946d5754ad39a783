package app.conversation2

import A1.ComposableLambdas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.chat.dispatch.CompiledForm
import app.ui.result.ResultState
import app.ui2.OverlayComponent
import app.ui2.TaskListModel
import grok.tasks.DailyRecurrence
import grok.tasks.GrokTask
import grok.tasks.GrokTaskRecurrence
import grok.tasks.MonthlyRecurrence
import grok.tasks.OnceRecurrence
import grok.tasks.WeeklyRecurrence
import grok.tasks.YearlyRecurrence
import melbedor.TaskResult
import tasks.upsert.TaskUpsertComponent
import tasks.upsert.UpsertRefusal
import theme.AppTheme

/** The tasks screen: the user's tasks, each opening the editor, with their results; and the new-task button. */
@Composable
fun TasksContent(main: OAuthDataTokenAdapter, tasks: OverlayComponent) {
    val state by tasks.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row {
            Text(stringResource(R.string.tasks_title), Modifier.weight(1f).padding(top = 12.dp), style = AppTheme.typography.titleMedium)
            TextButton(onClick = { main.editTask(null) }) { Text(stringResource(R.string.tasks_new)) }
            TextButton(onClick = main::closeTasks) { Text(stringResource(R.string.conversation_home)) }
        }
        when (val current = state) {
            ResultState.Loading -> CircularProgressIndicator()
            is ResultState.Success -> {
                val list = (current.data as TaskListModel).tasks.tasks
                if (list.isEmpty()) Text(stringResource(R.string.tasks_none))
                LazyColumn {
                    items(list, key = { it.id }) { task -> TaskItem(main, task) }
                }
            }
        }
    }
}

/** A task (opening the editor on it) and the results of its runs, each opening its conversation in the chat. */
@Composable
private fun TaskItem(main: OAuthDataTokenAdapter, task: GrokTask) {
    val results by produceState(emptyList<TaskResult>(), task.id) { value = main.taskResults(task) }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Column(Modifier.fillMaxWidth().clickable { main.editTask(task) }) {
            Text(task.title, style = AppTheme.typography.titleMedium)
            Text(schedule(task.recurrence))
        }
        for (result in results) {
            TextButton(onClick = { main.openTaskResult(result) }) { Text(result.title ?: task.title) }
        }
    }
}

@Composable
private fun schedule(recurrence: GrokTaskRecurrence): String = when (recurrence) {
    is OnceRecurrence -> stringResource(R.string.task_once, recurrence.date.toString(), recurrence.time.toString())
    is DailyRecurrence -> stringResource(R.string.task_daily, recurrence.time.toString())
    is WeeklyRecurrence -> stringResource(R.string.task_weekly, recurrence.dayOfWeek.name.lowercase(), recurrence.time.toString())
    is MonthlyRecurrence -> stringResource(R.string.task_monthly, recurrence.dayOfMonth, recurrence.time.toString())
    is YearlyRecurrence -> stringResource(R.string.task_yearly, recurrence.date.toString(), recurrence.time.toString())
}

/** The task editor over the screen: its sheet (the app's compiled form), and why a save was refused. */
@Composable
fun TaskEditorContent(editor: TaskUpsertComponent) {
    val editorState by editor.getState().collectAsState()
    val holder = remember(editor) { mutableStateOf<Any?>(editorState) }
    holder.value = editorState
    val refusal = remember(editor) { mutableStateOf<Any?>(null) }
    LaunchedEffect(editor) { editor.refusals.collect { refusal.value = it } }
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            CompiledForm { c -> ComposableLambdas(13, editor, holder).invoke(this, c, 17) }
            when (refusal.value) {
                UpsertRefusal.TITLE_MISSING -> Text(stringResource(R.string.task_title_missing), Modifier.padding(16.dp))
                UpsertRefusal.PROMPT_MISSING -> Text(stringResource(R.string.task_prompt_missing), Modifier.padding(16.dp))
            }
        }
    }
}
