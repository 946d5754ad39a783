/*
 * Renders the string a as Markdown inside the rich-text scope passed first, running the composable
 * on the composer passed second.
 */
package Ab

import androidx.compose.runtime.Composable
import app.chat.dispatch.o_2
import com.halilibo.richtext.commonmark.Markdown
import com.halilibo.richtext.ui.RichTextScope
import androidx.compose.runtime.Composer as RealComposer

/** Rich-text bodies over [a]; [kind] 5 renders the markdown text [a]. */
class L_2(@JvmField val a: Any?, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind other than 5 draws nothing and still returns Unit.
        when (kind) {
            5 -> {
                val scope = p1 as RichTextScope
                val body: @Composable () -> Unit = { scope.Markdown(a as String) }
                // The composable lambda is cast to its runtime shape, composer plus changed flags,
                // and called with flags 0.
                @Suppress("UNCHECKED_CAST")
                (body as (RealComposer, Int) -> Unit).invoke((p2 as o_2).real, 0)
            }
        }
        return Unit
    }
}
