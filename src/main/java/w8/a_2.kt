package w8

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chat.dispatch.o_2
import androidx.compose.runtime.Composer as RealComposer

/** Loading placeholders and the app's text field. */
object a_2 {
    /** A progress indicator centred in [modifier]'s bounds, while content loads. */
    @Composable
    fun i(modifier: Modifier, label: String?, progress: Float, mask: Int) {
        Box(modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    /**
     * A text field showing [value], reporting edits to [onValueChange], with [label] and [placeholder] (composable lambdas).
     * [maxLines] and [minLines] apply unless their bits (10, 11) of [defaults] are set; the parameters the callers leave at their
     * defaults (3 to 5, 8, 9, 12 to 14) are not used.
     */
    @JvmStatic
    fun d(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier, p3: Boolean, p4: Boolean, p5: Any?, label: Any?,
        placeholder: Any?, p8: Any?, p9: Any?, maxLines: Int, minLines: Int, p12: Any?, p13: Any?, p14: Any?, composer: o_2,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        val max = if (defaults and 1024 != 0) Int.MAX_VALUE else maxLines
        val min = if (defaults and 2048 != 0) 1 else minLines
        val body: @Composable () -> Unit = {
            OutlinedTextField(
                value, { onValueChange(it) }, modifier,
                label = label?.let { l -> { slot(l) } },
                placeholder = placeholder?.let { p -> { slot(p) } },
                singleLine = max == 1, maxLines = max, minLines = min,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (RealComposer, Int) -> Unit).invoke(composer.real, 0)
    }

    @Composable
    private fun slot(content: Any?) {
        @Suppress("UNCHECKED_CAST")
        (content as @Composable () -> Unit)()
    }
}
