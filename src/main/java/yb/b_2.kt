package yb

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.dispatch.Composers
import androidx.compose.runtime.Composer as RealComposer

/** The settings screen's account links: b deletes all conversations, c the account; [link] draws one. */
object b_2 {
    @JvmField val b: String = "Delete all conversations"
    @JvmField val c: String = "Delete account"

    /** A link's label in the theme's error colour, for callers in compiled form. */
    @JvmStatic
    fun link(label: String, modifier: Modifier, composer: Any?) {
        val body: @Composable () -> Unit = { Text(label, modifier, color = MaterialTheme.colorScheme.error) }
        @Suppress("UNCHECKED_CAST")
        (body as (RealComposer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
