// Stands in for a merged lambda class under an obfuscated name: kind 2 (Compose foundation) gives a lazy list's item provider,
// plain here (the served version keeps LazyListItemProviderImpl private): it provides no items; kind 0 is the app's
// call of a one-argument callback (a) with its captured value (b).
package C

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable

class Z_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> (a as (Any?) -> Any?).invoke(b)
        else -> object : LazyLayoutItemProvider {
            override val itemCount: Int get() = 0

            @Composable
            override fun Item(index: Int, key: Any) {}
        }
    }
}
