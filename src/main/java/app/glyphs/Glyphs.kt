package app.glyphs

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The glyphs shown before a label. Placeholder art: one solid shape each, drawn in the tint it is given. */
object Glyphs {
    /** a tag: a square */
    @JvmField val labelGlyph: ImageVector = glyph("label") { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() }

    /** emphasis: a star-like diamond */
    @JvmField val emphasisGlyph: ImageVector = glyph("emphasis") { moveTo(12f, 2f); lineTo(22f, 12f); lineTo(12f, 22f); lineTo(2f, 12f); close() }

    /** a note: a triangle */
    @JvmField val noteGlyph: ImageVector = glyph("note") { moveTo(12f, 3f); lineTo(21f, 20f); lineTo(3f, 20f); close() }

    private fun glyph(name: String, shape: PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = shape).build()
}
