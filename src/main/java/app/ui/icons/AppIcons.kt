/*
 * Holds the app's icons and draws them. Each vector icon is one closed path that icon() builds on
 * a 24-unit viewport. The voice row's entries are drawable resources wrapped in PainterResource.
 * The two AppIcon overloads take either kind and pass it to Material 3's Icon, which draws it in
 * tint. By default that tint is the content colour in force, so the black path fill only sets the
 * shape.
 */
package app.ui.icons

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.ui.resources.PainterResource
import app.R

/** The app's icons. Placeholder art: one solid shape each, drawn in the tint it is given. */
object AppIcons {
    /** a downward triangle */
    val ChevronDown: ImageVector = icon("ChevronDown") { moveTo(5f, 8f); lineTo(19f, 8f); lineTo(12f, 17f); close() }

    /** a diamond */
    val ModelMark: ImageVector = icon("ModelMark") { moveTo(12f, 3f); lineTo(21f, 12f); lineTo(12f, 21f); lineTo(3f, 12f); close() }

    /** The app's primary mark: the diamond. */
    val primary: ImageVector get() = ModelMark

    /** a bin: a tall rectangle */
    val Delete: ImageVector = icon("Delete") { moveTo(7f, 5f); lineTo(17f, 5f); lineTo(17f, 20f); lineTo(7f, 20f); close() }

    /** a pin: a downward kite */
    val Pin: ImageVector = icon("Pin") { moveTo(12f, 22f); lineTo(6f, 9f); lineTo(12f, 3f); lineTo(18f, 9f); close() }

    /** a pencil: a slanted bar */
    val Edit: ImageVector = icon("Edit") { moveTo(4f, 20f); lineTo(5f, 15f); lineTo(16f, 4f); lineTo(20f, 8f); lineTo(9f, 19f); close() }

    /** an arrow pointing up */
    val Share: ImageVector = icon("Share") { moveTo(12f, 3f); lineTo(19f, 11f); lineTo(14f, 11f); lineTo(14f, 20f); lineTo(10f, 20f); lineTo(10f, 11f); lineTo(5f, 11f); close() }

    /** a circle */
    val Microphone: ImageVector = icon("Microphone") { moveTo(12f, 4f); arcTo(8f, 8f, 0f, true, true, 11.99f, 4f); close() }

    // The voice control row's toggles (on and off) and actions.
    val FirstToggleOn = PainterResource(R.drawable.ic_voice_mic_off, false)
    val FirstToggleOff = PainterResource(R.drawable.ic_voice_mic_on, false)
    val SecondToggleOn = PainterResource(R.drawable.ic_voice_speaker_on, false)
    val SecondToggleOff = PainterResource(R.drawable.ic_voice_speaker_off, false)
    val ThirdAction = PainterResource(R.drawable.ic_voice_settings, false)
    val FourthAction = PainterResource(R.drawable.ic_voice_end, false)

    /**
     * The viewport and the default size are both 24, so at the default size one path unit is one
     * dp. For example, the diamond's top point (12, 3) sits 12dp across and 3dp down.
     */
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
    // The vector overload passes the image on unchanged, with the caller's modifier and tint.
    Icon(icon, contentDescription, modifier, tint)
}

@Composable
fun AppIcon(
    icon: PainterResource,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    // The icon is mirrored only when the resource asks for it and the layout runs right to left;
    // scale(-1f, 1f) then flips the drawing horizontally about its centre. Every entry of AppIcons
    // passes autoMirrored false, so for them right to left changes nothing.
    val mirrored = icon.autoMirrored && LocalLayoutDirection.current == LayoutDirection.Rtl
    Icon(painterResource(icon.id), contentDescription, if (mirrored) modifier.scale(-1f, 1f) else modifier, tint)
}
