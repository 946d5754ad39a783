package app.icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

/** An icon of the app: a drawn one, or one given by its drawable ([Fb.b_2]), in [tint]. */
@Composable
fun AppIconImage(icon: Any, contentDescription: String?, modifier: Modifier, tint: Color) {
    when (icon) {
        is ImageVector -> Icon(icon, contentDescription, modifier, tint)
        is Fb.b_2 -> Icon(painterResource(icon.id), contentDescription, modifier, tint)
        else -> error("not an icon: $icon")
    }
}
