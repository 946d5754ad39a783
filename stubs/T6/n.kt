// Stands in for Coil compose's AsyncImageModelEqualityDelegate.Default (n.a) under an obfuscated name.
package T6

import coil3.compose.AsyncImageModelEqualityDelegate

object n {
    @JvmField val a: AsyncImageModelEqualityDelegate = AsyncImageModelEqualityDelegate.Default
}
