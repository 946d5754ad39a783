package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
}
