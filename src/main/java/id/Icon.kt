@file:JvmName("IconKt")

package id

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.chat.dispatch.o_2
import app.ui.icons.AppIcon

/**
 * The app's icon for compiled-form callers: [icon] with [description] for accessibility. Bits of
 * [defaults]: 4 the modifier, 8 the tint (the content colour then); [flag] is taken as given.
 */
@Suppress("UNUSED_PARAMETER")
fun Icon(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, flag: Boolean, composer: o_2, changed: Int, defaults: Int) {
    val iconModifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
    val body: @Composable () -> Unit = {
        if (defaults and 8 != 0) AppIcon(icon, description, iconModifier) else AppIcon(icon, description, iconModifier, Color(tint.toULong()))
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer.real, 0)
}
