package selection

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.chat.dispatch.Composers
import app.lazy.LazyRowScope

/**
 * A row of chips by kind: kind 25 gives a lazy row one chip for each of [selected]'s entries, shown selected; tapping
 * one hands it to [onToggle].
 */
class SelectionHandler(
    @JvmField val selected: Any?, @JvmField val settings: Any?, @JvmField val onToggle: Any?, @JvmField val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        val toggle = onToggle as (Any?) -> Unit
        for (entry in selected as Set<*>) {
            val chip: @Composable () -> Unit = {
                FilterChip(selected = true, onClick = { toggle(entry) }, label = { Text(entry.toString()) })
            }
            (scope as LazyRowScope).item(entry, null) { _: Any?, c: Any?, _: Any? -> (chip as (Composer, Int) -> Unit).invoke(Composers.unwrap(c), 0) }
        }
    }
}
