package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The search field's icons. Placeholder art: one solid shape each, drawn in the tint it is given. */
object ComposableSingletons {
    /** a square */
    @JvmField val primaryIcon: ImageVector = icon("primary") { moveTo(5f, 5f); lineTo(19f, 5f); lineTo(19f, 19f); lineTo(5f, 19f); close() }

    /** a circle-like octagon */
    @JvmField val secondaryIcon: ImageVector = icon("secondary") {
        moveTo(9f, 4f); lineTo(15f, 4f); lineTo(20f, 9f); lineTo(20f, 15f); lineTo(15f, 20f); lineTo(9f, 20f); lineTo(4f, 15f); lineTo(4f, 9f); close()
    }

    private fun icon(name: String, shape: PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = shape).build()
}
