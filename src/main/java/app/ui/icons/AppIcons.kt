package app.ui.icons

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import drawables.PainterResource

/** The app's icons. Placeholder art: one solid shape each, drawn in the tint it is given. */
object AppIcons {
    /** a downward triangle */
    val ChevronDown: ImageVector = icon("ChevronDown") { moveTo(5f, 8f); lineTo(19f, 8f); lineTo(12f, 17f); close() }

    /** a diamond */
    val ModelMark: ImageVector = icon("ModelMark") { moveTo(12f, 3f); lineTo(21f, 12f); lineTo(12f, 21f); lineTo(3f, 12f); close() }

    /** a circle */
    val Microphone: ImageVector = icon("Microphone") { moveTo(12f, 4f); arcTo(8f, 8f, 0f, true, true, 11.99f, 4f); close() }

    // The voice control row's toggles (on and off) and actions.
    val FirstToggleOn = PainterResource(R.drawable.ic_voice_mic_off, false)
    val FirstToggleOff = PainterResource(R.drawable.ic_voice_mic_on, false)
    val SecondToggleOn = PainterResource(R.drawable.ic_voice_speaker_on, false)
    val SecondToggleOff = PainterResource(R.drawable.ic_voice_speaker_off, false)
    val ThirdAction = PainterResource(R.drawable.ic_voice_settings, false)
    val FourthAction = PainterResource(R.drawable.ic_voice_end, false)

    private fun icon(name: String, shape: PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = shape).build()
}

@Composable
fun AppIcon(
    icon: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(icon, contentDescription, modifier, tint)
}

@Composable
fun AppIcon(
    icon: PainterResource,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(painterResource(icon.id), contentDescription, modifier, tint)
}
