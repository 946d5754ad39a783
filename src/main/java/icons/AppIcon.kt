package icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

typealias IconSource = imaging.IconSource

/** An icon from its drawable source, tinted. */
@Composable
fun AppIcon(icon: IconSource, contentDescription: String?, modifier: Modifier = Modifier, tint: Color) =
    IconView.Icon(icon, contentDescription, modifier, tint)
