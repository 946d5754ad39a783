// Stands in for a merged lambda class of Compose foundation under an obfuscated name: kind 2 gives a lazy list's item provider,
// plain here (the served version keeps LazyListItemProviderImpl private): it provides no items.
package C

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable

class Z_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any? {
    override fun invoke(): Any? = object : LazyLayoutItemProvider {
        override val itemCount: Int get() = 0

        @Composable
        override fun Item(index: Int, key: Any) {}
    }
}
