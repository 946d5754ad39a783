/*
 * Builds a bottom-aligned row of pill-shaped icon buttons. ReplyOptionsRow may add a column
 * holding an animated retry button above a start segment, then adds two toggle segments and two
 * plain action labels split by a separator. StatusSegment uses its selected flag to pick the icon,
 * label, background and content colour from each pair, then passes them to StatusLabel.
 * StatusLabel shapes the pill by its position, makes it clickable and draws a faint border in the
 * theme's colour. RetryButton and StatusLabel each read LocalAppTheme and, when it is null, build
 * a theme from the local or system theme mode.
 */
package app.personality

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.content.LocalThemeMode
import app.ui.icons.AppIcons
import drawables.PainterResource
import app.ui.icons.AppIcon
import app.ui.content.systemThemeMode
import app.ui.inputs.LocalAppTheme
import app.ui.inputs.LocalAppThemeFactory
import app.compose.util.ComposeHelpers

/**
 * Fixed colour at 30% opacity; StatusSegment's default background for the selected state.
 */
val DisabledColor: Color = Color(4294914096L).copy(alpha = 0.3f)

/**
 * Translucent white; the unselected default in StatusSegment and StatusLabel's default background.
 */
val OutlineColor: Color = Color.White.copy(alpha = 0.2f)

@Composable
fun RetryButton(onClick: () -> Unit) {
    val icon = PainterResource(2131231334, false)
    val label = stringResource(2131820966)
    val tint = currentTextColor()
    val shape = CircleShape
    // Clipping before the background keeps the fill, and the later click ripple, inside the
    // circle.
    val modifier: Modifier = Modifier.clip(shape).background(OutlineColor, shape)
    // Falls back to a theme built from the current (or system) theme mode
    val theme = LocalAppTheme.current
        ?: LocalAppThemeFactory.current.create(LocalThemeMode.current ?: systemThemeMode())
    // In Compose a 0.dp border width draws a one-pixel hairline.
    val bordered = modifier.border(0.dp, theme.borderColor.copy(alpha = 0.3f), shape)
    // Padding sits inside the clickable area, so the touch target is 8 + 24 + 8 = 40dp square.
    AppIcon(icon, label,
        bordered.clickable(onClick = { onClick() }).padding(8.dp).size(24.dp),
        tint)
}

@Composable
fun ReplyOptionsRow(
    modifier: Modifier,
    firstSelected: Boolean,
    secondSelected: Boolean,
    showSegments: Boolean,
    isEnabled: Boolean,
    showHint: Boolean,
    onFirstChanged: (Boolean) -> Unit,
    onSecondChanged: (Boolean) -> Unit,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    onThird: () -> Unit,
    onFourth: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Bottom
    ) {
        // The column exists only when showSegments is true, and the first toggle then moves to the
        // Middle position.
        if (showSegments) {
            val spaced = Arrangement.spacedBy(4.dp)
            Column(
                modifier = Modifier,
                verticalArrangement = spaced,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The retry button appears only when both flags are true, and tapping it calls
                // onSecond rather than onFirst.
                AnimatedVisibility(visible = isEnabled && showHint) {
                    RetryButton(onSecond)
                }
                val onClick = { onFirst() }
                // isEnabled is passed as the selected flag, so when enabled this shows white fill
                // with black content, otherwise translucent white with the current text colour.
                // Both states use the same icon.
                StatusSegment(
                    onClick,
                    SegmentPosition.Start,
                    Pair(PainterResource(2131231329, false), PainterResource(2131231329, false)),
                    Pair(stringResource(2131820965), stringResource(2131820964)),
                    Pair(Color.White, Color.White.copy(alpha = 0.2f)),
                    Pair(Color.Black, currentTextColor()),
                    isEnabled
                )
            }
        }
        // The callback gets the current value, not its negation, so the caller decides the new
        // state.
        val onFirstSegment = { onFirstChanged(firstSelected) }
        StatusSegment(
            onFirstSegment,
            if (showSegments) SegmentPosition.Middle else SegmentPosition.Start,
            Pair(AppIcons.FirstToggleOn, AppIcons.FirstToggleOff),
            Pair(stringResource(2131820971), stringResource(2131820969)),
            selected = firstSelected
        )
        val onSecondSegment = { onSecondChanged(secondSelected) }
        StatusSegment(
            onSecondSegment,
            SegmentPosition.Middle,
            Pair(AppIcons.SecondToggleOn, AppIcons.SecondToggleOff),
            Pair(stringResource(2131820972), stringResource(2131820970)),
            selected = secondSelected
        )
        // Both action labels use End, so each gets a fully rounded right side.
        StatusLabel(
            onThird,
            SegmentPosition.End,
            AppIcons.ThirdAction,
            stringResource(2131820968)
        )
        ComposeHelpers.Separator()
        StatusLabel(
            onFourth,
            SegmentPosition.End,
            AppIcons.FourthAction,
            stringResource(2131820967)
        )
    }
}

@Composable
fun StatusSegment(
    onClick: () -> Unit,
    position: SegmentPosition,
    icons: Pair<PainterResource, PainterResource>,
    labels: Pair<String, String>,
    backgrounds: Pair<Color, Color> = Pair(DisabledColor, OutlineColor),
    contents: Pair<Color, Color> = Pair(currentTextColor(), currentTextColor()),
    selected: Boolean
) {
    // The first element of each pair is the selected variant and the second the unselected one.
    val bgColor = if (selected) backgrounds.first else backgrounds.second
    val fgColor = if (selected) contents.first else contents.second
    val chosen = if (selected) icons.first else icons.second
    val text = if (selected) labels.first else labels.second
    StatusLabel(onClick, position, chosen, text, backgroundColor = bgColor, contentColor = fgColor)
}

@Composable
fun StatusLabel(
    onClick: () -> Unit,
    position: SegmentPosition,
    icon: PainterResource,
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = OutlineColor,
    contentColor: Color = currentTextColor()
) {
    // The outer side of the first and last segment is fully rounded
    val alignment: CornerBasedShape = when (position) {
        // Start keeps circular left corners and takes the large theme shape's corners on the
        // right; End mirrors this, borrowing the large shape's end-corner sizes for its start
        // corners.
        SegmentPosition.Start -> CircleShape.copy(
            topEnd = MaterialTheme.shapes.large.topEnd,
            bottomEnd = MaterialTheme.shapes.large.bottomEnd
        )
        SegmentPosition.Middle -> MaterialTheme.shapes.large
        SegmentPosition.End -> CircleShape.copy(
            topStart = MaterialTheme.shapes.large.topEnd,
            bottomStart = MaterialTheme.shapes.large.bottomEnd
        )
    }
    // Padding comes before the clip, so the 8dp vertical margin lies outside the clickable, tinted
    // area.
    val base = modifier.padding(vertical = 8.dp).clip(alignment)
    val surface = base.clickable(onClick = { onClick() }).background(backgroundColor, alignment)
    val theme = LocalAppTheme.current
        ?: LocalAppThemeFactory.current.create(LocalThemeMode.current ?: systemThemeMode())
    // The visible pill is 16 + 32 + 16 = 64dp square, with the border drawn before the inner
    // padding.
    AppIcon(icon, text,
        surface.border(0.dp, theme.borderColor.copy(alpha = 0.3f), alignment).padding(16.dp).size(32.dp),
        contentColor)
}

@Composable
fun currentTextColor(): Color {
    // Reading the composition local means the default follows whatever content colour encloses the
    // caller.
    return LocalContentColor.current
}
