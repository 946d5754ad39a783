package Fb

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The app's icons. Placeholder art: one solid shape each, drawn in the tint it is given. */
object a_2 {
    /** close / dismiss: a cross */
    @JvmField val m: ImageVector = icon("Close") {
        moveTo(5f, 7f); lineTo(7f, 5f); lineTo(12f, 10f); lineTo(17f, 5f); lineTo(19f, 7f); lineTo(14f, 12f)
        lineTo(19f, 17f); lineTo(17f, 19f); lineTo(12f, 14f); lineTo(7f, 19f); lineTo(5f, 17f); lineTo(10f, 12f); close()
    }

    /** a square */
    @JvmField val Z: ImageVector = icon("Square") { moveTo(5f, 5f); lineTo(19f, 5f); lineTo(19f, 19f); lineTo(5f, 19f); close() }

    /** a triangle */
    @JvmField val D: ImageVector = icon("Triangle") { moveTo(12f, 4f); lineTo(20f, 19f); lineTo(4f, 19f); close() }

    private fun icon(name: String, shape: PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = shape).build()
}

/** An icon given by its drawable resource [id]. */
class b_2(@JvmField val id: Int, @JvmField val flag: Boolean)
