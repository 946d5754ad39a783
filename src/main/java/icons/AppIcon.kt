package icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

typealias IconSource = app.ui.resources.PainterResource

/** An icon from its drawable source, tinted. */
@Composable
fun AppIcon(icon: IconSource, contentDescription: String?, modifier: Modifier = Modifier, tint: Color) =
    IconView.Icon(icon, contentDescription, modifier, tint)

/** [AppIcon] for callers in compiled form: the tint is a packed colour; the icon mirrors as its source says. */
object AppIcon {
    @JvmStatic
    fun draw(icon: IconSource, contentDescription: String?, modifier: Modifier, tint: Long, autoMirrored: Boolean, composer: Any?, changed: Int, mask: Int) =
        composeutil.composeIn(composer) { IconView.Icon(icon, contentDescription, modifier, Color(tint.toULong())) }
}
