// Stands in for Compose foundation's NestedPrefetchScope under an obfuscated name (experimental there, so held: a its nested item count, b schedulePrefetch).
@file:OptIn(ExperimentalFoundationApi::class)

package J1

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope

class Z_2(@JvmField val scope: NestedPrefetchScope) {
    val a: Int get() = scope.nestedPrefetchItemCount

    fun b(index: Int) = scope.schedulePrefetch(index)
}
