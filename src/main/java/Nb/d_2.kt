/*
 * Draws a menu's items as dropdown entries showing each item's text, through one shared instance.
 */
package Nb

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.chat.dispatch.o_2
import androidx.compose.runtime.Composer as RealComposer

/** A menu's entries: [b] draws one entry per item, each closing the menu when picked. */
class d_2 private constructor() {
    fun b(scope: ColumnScope, items: List<*>, onDismiss: () -> Any?, composer: o_2, changed: Int) {
        // Every entry's click only calls onDismiss; which item was picked is not passed on.
        val body: @Composable () -> Unit = {
            for (item in items) DropdownMenuItem(text = { Text(item.toString()) }, onClick = { onDismiss() })
        }
        @Suppress("UNCHECKED_CAST")
        (body as (RealComposer, Int) -> Unit).invoke(composer.real, 0)
    }

    /**
     * The constructor is private, so a is the only instance callers can reach.
     */
    companion object {
        @JvmField val a = d_2()
    }
}
