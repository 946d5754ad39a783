package misc

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import composeutil.composeIn

/** Shared composables called in compiled form. */
object SharedFunctions {
    /** A media item's content: its description, in a box with the modifier. */
    @JvmStatic
    fun mediaContent(content: Any, modifier: Modifier, composer: Any?, changed: Int, defaults: Int) = composeIn(composer) {
        Box(modifier) { Text(content.toString()) }
    }
}
