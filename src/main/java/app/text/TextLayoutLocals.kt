package app.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import palette.Palette
import theme.AppShapes

/** The shape toolbar icons are clipped to, read beside the palette ([LocalAppTheme].local); the theme's card shape unless provided. */
class IconShape(val shape: Shape)

val LocalIconShape: ProvidableCompositionLocal<IconShape> = staticCompositionLocalOf { IconShape(AppShapes.card) }

val ProvidableCompositionLocal<Palette?>.local: ProvidableCompositionLocal<IconShape> get() = LocalIconShape

/** A dialog destination's content (internal there), drawn for its back stack entry. */
@Composable
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
fun DialogNavigator.Destination.content(entry: NavBackStackEntry) {
    val draw: Any = this.content
    (draw as (NavBackStackEntry, Composer, Int) -> Unit).invoke(entry, currentComposer, 0)
}
