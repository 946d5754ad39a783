// Stands in for Coil compose's model-equality composition local (t_2.a) and its delegate type (b_2) under obfuscated names.
package T6

import androidx.compose.runtime.CompositionLocal
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.LocalAsyncImageModelEqualityDelegate

object t_2 {
    @JvmField val a: CompositionLocal<AsyncImageModelEqualityDelegate> = LocalAsyncImageModelEqualityDelegate
}

typealias b_2 = AsyncImageModelEqualityDelegate
