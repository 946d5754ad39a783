// Stands in for foundation's LazyListScope as compiled-form code calls it: item and items take composable lambda stand-ins (t2.d_2) whose content gets the item scope wrapped (a_2).
package app.ui.lazy

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
class ActionScope(private val real: LazyListScope) {
    fun item(key: Any? = null, contentType: Any? = null, content: Any?) {
        val body = content as (Any?, Any?, Any?) -> Any?
        real.item(key, contentType) { body(a_2.of(this), currentComposer, 0) }
    }

    fun items(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
        val body = itemContent as (Any?, Any?, Any?, Any?) -> Any?
        real.items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?) { index -> body(a_2.of(this), index, currentComposer, 0) }
    }
}
