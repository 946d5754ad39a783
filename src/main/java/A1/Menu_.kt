package A1

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.chat.dispatch.o_2
import androidx.compose.runtime.Composer as RealComposer

/** How a list of entries is drawn. */
class c_2

/** Collects entries in [a] and draws them, one line each. */
class f_2 {
    @JvmField val a: MutableList<Any?> = ArrayList()

    fun a(style: c_2, composer: o_2, changed: Int) {
        val entries = a.toList()
        val body: @Composable () -> Unit = { for (entry in entries) Text(entry.toString()) }
        @Suppress("UNCHECKED_CAST")
        (body as (RealComposer, Int) -> Unit).invoke(composer.real, 0)
    }
}
