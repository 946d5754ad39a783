package t6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.dispatch.o_2
import zb.B
import zb.TaskListEvent
import zb.U_2
import androidx.compose.runtime.Composer as RealComposer

/** The task list panel's parts, for callers in compiled form. */
object f_2 {
    /** The loaded tasks; [onLoadMore] runs when the last one shows, a progress row follows while [loadingMore]. */
    @JvmStatic
    fun h(loaded: U_2, onEvent: (Any?) -> Any?, loadingMore: Boolean, onLoadMore: () -> Any?, modifier: Modifier?, composer: o_2, changed: Int) =
        show(composer) {
            LazyColumn(modifier ?: Modifier) {
                items(loaded.a) { task ->
                    Column(Modifier.fillMaxWidth().clickable { onEvent(TaskListEvent.SheetAction(task, 0)) }.padding(16.dp)) {
                        Text(task.title)
                        Text(task.prompt, maxLines = 2)
                    }
                }
                item {
                    LaunchedEffect(loaded.a.size) { onLoadMore() }
                    if (loadingMore) f(Modifier.fillMaxWidth())
                }
            }
        }

    /** The sheet of the task [sheet] holds, when one is open: its two actions, reported through [onEvent]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun g(sheet: B?, onEvent: (Any?) -> Any?, composer: o_2, changed: Int) = show(composer) {
        // Swiped away or tapped outside, the sheet goes until another one is held.
        var dismissed by remember(sheet) { mutableStateOf(false) }
        if (sheet != null && !dismissed) {
            ModalBottomSheet(onDismissRequest = { dismissed = true }) {
                Column(Modifier.padding(16.dp)) {
                    Text(sheet.a.title)
                    i(zb.O_2(onEvent, sheet, 0), Modifier.fillMaxWidth())
                    a(zb.O_2(onEvent, sheet, 1), Modifier.fillMaxWidth())
                }
            }
        }
    }

    /** The confirmation [confirm] asks for, when one is open. */
    @JvmStatic
    fun b(confirm: Any?, onEvent: (Any?) -> Any?, composer: o_2, changed: Int) = show(composer) {
        // Cancelled (its Cancel, back or a tap outside), the confirmation goes until another one is asked for.
        var dismissed by remember(confirm) { mutableStateOf(false) }
        if (confirm != null && !dismissed) {
            AlertDialog(
                onDismissRequest = { dismissed = true }, confirmButton = { TextButton({ onEvent(confirm) }) { Text("OK") } },
                dismissButton = { TextButton({ dismissed = true }) { Text("Cancel") } }, text = { Text("Are you sure?") },
            )
        }
    }

    /** The sheet's first action. */
    @JvmStatic
    fun i(changed: Int, onClick: () -> Any?, composer: o_2, modifier: Modifier) = show(composer) { i(onClick, modifier) }

    /** The sheet's second action. */
    @JvmStatic
    fun a(changed: Int, onClick: () -> Any?, composer: o_2, modifier: Modifier) = show(composer) { a(onClick, modifier) }

    /** A progress row at the end of the list. */
    @JvmStatic
    fun f(modifier: Modifier, composer: o_2, changed: Int) = show(composer) { f(modifier) }

    @Composable
    private fun i(onClick: () -> Any?, modifier: Modifier) = OutlinedButton({ onClick() }, modifier) { Text("Edit") }

    @Composable
    private fun a(onClick: () -> Any?, modifier: Modifier) = OutlinedButton({ onClick() }, modifier) { Text("Delete") }

    @Composable
    private fun f(modifier: Modifier) = Box(modifier.padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: o_2, content: @Composable () -> Unit) = (content as (RealComposer, Int) -> Unit).invoke(composer.real, 0)
}
