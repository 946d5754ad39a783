// Stands in for foundation's LazyListScope as a lazy list's content receives it (item, items as s, item with its default mask as b).
package app.lazy

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.currentComposer

class LazyRowScope(private val real: LazyListScope) {
    /**
     * item(key, contentType, content); the content is a composable lambda stand-in (t2.d_2) taking the item
     * scope as compiled-form code casts it (a_2, the real scope wrapped).
     */
    @Suppress("UNCHECKED_CAST")
    fun item(key: Any?, contentType: Any?, content: Any?) {
        val body = content as (Any?, Any?, Any?) -> Any?
        real.item(key, contentType) { body(a_2.of(this), currentComposer, 0) }
    }

    /** items(count, key, contentType, itemContent); the item content takes the item scope wrapped and the index. */
    @Suppress("UNCHECKED_CAST")
    fun s(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
        val body = itemContent as (Any?, Any?, Any?, Any?) -> Any?
        real.items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?) { index -> body(a_2.of(this), index, currentComposer, 0) }
    }

    companion object {
        /** item(key, contentType, content) with its default mask: bit 1 leaves the content type null. */
        @JvmStatic fun b(scope: LazyRowScope, key: Any?, content: Any?, mask: Int) = scope.item(key, null, content)
    }
}
