package h1

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.dispatch.o_2
import androidx.compose.runtime.Composer as RealComposer

/** Composable bodies of one argument over [a], [b] and [c]; [kind] 23 shows a screen's value inside padding [b]. */
class a_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Boolean) : (Any?, Any?, Any?) -> Any? {
    /** An edit text's helper (R8 merged it here); it only holds the view. */
    constructor(editText: android.widget.EditText) : this(0, editText, null, false)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            23 -> {
                val body: @Composable () -> Unit = { Box(Modifier.padding(b as PaddingValues)) { Text(p1.toString()) } }
                @Suppress("UNCHECKED_CAST")
                (body as (RealComposer, Int) -> Unit).invoke((p2 as o_2).real, 0)
            }
        }
        return Unit
    }
}
