package toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import colors.TintColor
import palette.PaletteLocals
import theme.LocalThemeColors
import app.markdown.currentAppearance

/** An action of a toolbar: its icon (a drawable resource) and its label (a string resource). */
interface ToolbarAction {
    val icon: Int

    fun label(): Int
}

/** The toolbar's defaults: icons take the palette's secondary text colour. */
object ToolbarDefaults {
    @Composable
    fun iconTint(): TintColor {
        val palette = PaletteLocals.localPalette.current ?: LocalThemeColors.current.create(currentAppearance())
        return TintColor(palette.textSecondary)
    }
}

/** A menu's layer: it grows from the corner it is aligned to, [offset] pixels below its anchor. */
class MenuLayerBlock(private val offset: Float, private val alignEnd: Boolean, private val isRtl: Boolean) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationY = offset
        scope.transformOrigin = TransformOrigin(if (alignEnd != isRtl) 1f else 0f, 0f)
    }
}
