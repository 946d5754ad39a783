@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for foundation-layout's WindowInsetsHolder under an obfuscated name: i_2.c(composer) is current() (also
// callable from composable code as c()), its fields c the ime insets, e the navigation bars and f the status bars.
package F1

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

class i_2 private constructor(holder: WindowInsetsHolder) {
    @JvmField val c: WindowInsets = holder.ime

    @JvmField val e: WindowInsets = holder.navigationBars

    @JvmField val f: WindowInsets = holder.statusBars

    companion object {
        @JvmStatic
        fun c(composer: Any?): i_2 = i_2(LayoutAccess.current(composer))

        @Composable
        fun c(): i_2 = c(currentComposer)
    }
}
