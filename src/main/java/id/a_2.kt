package id

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import app.chat.dispatch.o_2
import androidx.compose.runtime.Composer as RealComposer
import kotlinx.coroutines.channels.Channel

/** The app's icon, for callers in compiled form. */
object a_2 {
    /**
     * Draws [icon] (an ImageVector, or a Fb.b_2 drawable) with [description] for accessibility. Bits of [defaults]:
     * 4 the modifier, 8 the tint (the content colour then); [flag] is taken as given.
     */
    @JvmStatic
    fun d(icon: Any?, description: String?, modifier: Modifier?, tint: Long, flag: Boolean, composer: o_2, changed: Int, defaults: Int) {
        val m = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
        val body: @Composable () -> Unit = {
            val t = if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong())
            when (icon) {
                is ImageVector -> Icon(icon, description, m, t)
                is Fb.b_2 -> Icon(painterResource(icon.id), description, m, t)
                else -> error("not an icon: $icon")
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (RealComposer, Int) -> Unit).invoke(composer.real, 0)
    }

    /** kotlinx.coroutines' Channel(capacity, onUndeliveredElement), merged into this class by R8; bit 4 of [mask] leaves the handler out. */
    @JvmStatic
    fun <E> b(capacity: Int, mask: Int, onUndeliveredElement: ((E) -> Unit)?): Channel<E> =
        Channel(capacity, onUndeliveredElement = if (mask and 4 != 0) null else onUndeliveredElement)
}
