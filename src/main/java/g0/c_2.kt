package g0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.chat.dispatch.o_2
import androidx.compose.runtime.Composer as RealComposer

/** The text fields' labels: a the title's label, b its placeholder, c the prompt's label, d its placeholder; f a text button's Done. */
object c_2 {
    @JvmField val a = label(-1_190_225_640, "Title")
    @JvmField val b = label(-1_190_225_641, "Name the task")
    @JvmField val c = label(-1_190_225_642, "Prompt")
    @JvmField val d = label(-1_190_225_643, "What should the task ask?")
    @JvmField val f = t2.d_2(-1_190_225_644, { c: Any?, _: Any? ->
        val body: @Composable () -> Unit = { Text(stringResource(R.string.text_button_done)) }
        @Suppress("UNCHECKED_CAST")
        (body as (RealComposer, Int) -> Unit).invoke((c as o_2).real, 0)
    }, false)

    private fun label(key: Int, text: String) = t2.d_2(key, { c: Any?, _: Any? ->
        val body: @Composable () -> Unit = { Text(text) }
        @Suppress("UNCHECKED_CAST")
        (body as (RealComposer, Int) -> Unit).invoke((c as o_2).real, 0)
    }, false)
}
