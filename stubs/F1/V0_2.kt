// Stands in for Compose foundation-layout's Spacer (also for callers in compiled form), windowInsetsPadding and navigationBarsPadding under an obfuscated name.
package F1

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object V0_2 {
    @Composable
    fun a(modifier: Modifier) = Spacer(modifier)

    /** Spacer(modifier), for callers in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(composer: Any?, modifier: Modifier) {
        val body: @Composable () -> Unit = { Spacer(modifier) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(app.chat.dispatch.Composers.unwrap(composer), 0)
    }

    /** navigationBarsPadding() */
    @JvmStatic fun i(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** windowInsetsPadding(insets) */
    @JvmStatic fun l(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
