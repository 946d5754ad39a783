// Stands in for Compose foundation-layout's Spacer and windowInsetsPadding under an obfuscated name.
package F1

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object V0_2 {
    @Composable
    fun a(modifier: Modifier) = Spacer(modifier)

    /** windowInsetsPadding(insets) */
    @JvmStatic fun l(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
