package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.dispatch.Composers

/** The app's spacers, as the compiled-form code calls them. */
object Spacers {
    /** The small gap between two items of a column (the same 8dp as [SmallHorizontalSpacer] across). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun gap(composer: Any?, changed: Int) {
        val spacer: @Composable () -> Unit = { Spacer(Modifier.height(8.dp)) }
        (spacer as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }

    /** Gaps of 4, 8, 16 and 24dp down a column (as [gap]: small is its 8dp). */
    @JvmStatic fun SpacerExtraSmall(composer: Any?, changed: Int) = space(4, composer)

    @JvmStatic fun SpacerSmall(composer: Any?, changed: Int) = gap(composer, changed)

    @JvmStatic fun SpacerMedium(composer: Any?, changed: Int) = space(16, composer)

    @JvmStatic fun SpacerLarge(composer: Any?, changed: Int) = space(24, composer)

    /** The space under a list's last item: as tall as the navigation bar. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun SpacerBottom(composer: Any?, changed: Int) {
        val spacer: @Composable () -> Unit = { Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars)) }
        (spacer as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun space(height: Int, composer: Any?) {
        val spacer: @Composable () -> Unit = { Spacer(Modifier.height(height.dp)) }
        (spacer as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
