package b0

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.chat.dispatch.o_2
import grok.tasks.GrokTask
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.Composer as RealComposer

/** A task's details: [a] the task, [b] its past runs, [c] whether it has changes not yet seen. */
class g_2(@JvmField val a: GrokTask, @JvmField val b: List<*>, @JvmField val c: Boolean)

/** The task details component. */
interface d_2 {
    val state: StateFlow<g_2>
}

/** The task details' content. */
object l_2 {
    /** The task's past runs, one line each. */
    @JvmStatic
    fun c(component: d_2, modifier: Modifier, composer: o_2, changed: Int) {
        val body: @Composable () -> Unit = {
            val state by component.state.collectAsState()
            Column(modifier) {
                if (state.b.isEmpty()) Text("No runs yet")
                for (run in state.b) Text(run.toString())
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (RealComposer, Int) -> Unit).invoke(composer.real, 0)
    }
}

/** The task details' loaded state: [a] the task, [b] its past runs, [c] an edit not yet saved, [d] whether it changed since last seen. */
class m_2(@JvmField val a: GrokTask, @JvmField val b: List<*>, @JvmField val c: Any?, @JvmField val d: Boolean)
