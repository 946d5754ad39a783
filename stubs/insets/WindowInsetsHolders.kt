// Stands in for foundation-layout's WindowInsetsHolder.current under a readable name: the system bars' insets, whole or one edge's alone.
package insets

import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import composeutil.composeIn

object WindowInsetsHolders {
    @JvmStatic
    fun current(composer: Any?): Holder = composeIn(composer) { Holder(androidx.compose.foundation.layout.WindowInsets.systemBars) }

    class Holder(@JvmField val systemInsets: WindowInsets) {
        @JvmField val topInsets: WindowInsets = systemInsets.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)
        @JvmField val bottomInsets: WindowInsets = systemInsets.only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal)
    }
}
