package viewer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.dispatch.Composers

/** Pieces of a sheet's end. */
object ViewerComposables {
    /** A space as tall as the navigation bar, under a sheet's last control. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun BottomInset(changed: Int, changed1: Int, defaults: Int, composer: Any?, modifier: Modifier?, flag: Boolean) {
        val body: @Composable () -> Unit = { Spacer((modifier ?: Modifier).windowInsetsBottomHeight(WindowInsets.navigationBars)) }
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
