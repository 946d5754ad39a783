/*
 * Draws items as Text inside a composer the caller passes: an input's text, a state's text, or a
 * column of set elements mapped to strings, in HashSet iteration order rather than insertion
 * order.
 */
package items

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.dispatch.Composers
import dispatch.ItemInput
import itemstate.ItemState
import mapping.Mapper
import androidx.compose.runtime.Composer as RealComposer

/** A list's items as texts (ComposableInvoker kinds 3, 4 and 13). */
object ItemIndex {
    @JvmStatic fun renderItem(input: ItemInput, modifier: Modifier, composer: Any?, changed: Int) =
        draw(composer) { Text(input.text, modifier) }

    @JvmStatic fun renderState(state: ItemState, modifier: Modifier, composer: Any?, changed: Int) =
        draw(composer) { Text(state.text, modifier) }

    /** Each element of [items], as [mapper] gives it. */
    @JvmStatic fun renderSet(mapper: Mapper, items: HashSet<*>, composer: Any?, changed: Int) =
        draw(composer) { Column { for (item in items) Text(mapper.map(item)) } }

    /**
     * A composable lambda runs as a function of a composer and a changed-flags int, so this cast
     * invokes it in the unwrapped composer with flags 0.
     */
    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Any?, body: @Composable () -> Unit) {
        (body as (RealComposer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
