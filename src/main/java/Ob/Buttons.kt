package Ob

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.chat.dispatch.Composers
import androidx.compose.runtime.Composer as RealComposer

/** How a button looks. */
enum class ButtonLook { FILLED, OUTLINED }

/** The outlined look (a). */
object b_2 {
    @JvmField val a: ButtonLook = ButtonLook.OUTLINED

    /**
     * The app's button: [text] in the [look] given, after [icon] (an ImageVector or a Fb.b_2 drawable, described by [iconLabel])
     * when there is one. Bits of [defaults]: 1 no modifier, 16 no icon, 32 no icon label; [p3], [p6] and [p7] are left at their
     * defaults by every caller.
     */
    @JvmStatic
    fun button(
        modifier: Modifier?, text: String, look: ButtonLook, p3: Any?, icon: Any?, iconLabel: String?, p6: Any?, p7: Boolean,
        onClick: () -> Any?, composer: Any?, changed: Int, defaults: Int,
    ) {
        val m = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        val shown = if (defaults and 16 != 0) null else icon
        val label = if (defaults and 32 != 0) null else iconLabel
        val content: @Composable () -> Unit = {
            Row {
                when (shown) {
                    is ImageVector -> Icon(shown, label, Modifier.size(18.dp))
                    is Fb.b_2 -> Icon(painterResource(shown.id), label, Modifier.size(18.dp))
                }
                if (shown != null) Spacer(Modifier.width(8.dp))
                Text(text)
            }
        }
        val body: @Composable () -> Unit = {
            if (look == ButtonLook.FILLED) Button({ onClick() }, m) { content() } else OutlinedButton({ onClick() }, m) { content() }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (RealComposer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}

/** The filled look (a). */
object e {
    @JvmField val a: ButtonLook = ButtonLook.FILLED
}
