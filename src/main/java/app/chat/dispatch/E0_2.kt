package app.chat.dispatch

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text

/** Lazy list contents over [a] and [b]; [kind] 4 is a row of chips, one per item of [a], each reporting (item, index) to [b]. */
class E0_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            4 -> {
                val onItem = b as (Any?, Any?) -> Any?
                (p1 as LazyListScope).itemsIndexed(a as List<Any?>) { index, item ->
                    SuggestionChip(onClick = { onItem(item, index) }, label = { Text(item.toString()) })
                }
            }
        }
        return Unit
    }
}
