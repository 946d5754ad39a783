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

    /** expand: a downward triangle */
    @JvmField val j: ImageVector = icon("Expand") { moveTo(5f, 8f); lineTo(19f, 8f); lineTo(12f, 17f); close() }

    /** collapse: an upward triangle */
    @JvmField val k: ImageVector = icon("Collapse") { moveTo(5f, 16f); lineTo(19f, 16f); lineTo(12f, 7f); close() }

    /** a finished step: a check mark */
    @JvmField val X: ImageVector = icon("Done") {
        moveTo(4f, 12f); lineTo(6f, 10f); lineTo(10f, 14f); lineTo(18f, 6f); lineTo(20f, 8f); lineTo(10f, 18f); close()
    }

    /** a step under way: a small dot */
    @JvmField val e: ImageVector = icon("Pending") { moveTo(12f, 8f); lineTo(16f, 12f); lineTo(12f, 16f); lineTo(8f, 12f); close() }

    /** a search: a key-shaped handle over a square lens */
    @JvmField val Search: ImageVector = icon("Search") {
        moveTo(4f, 4f); lineTo(14f, 4f); lineTo(14f, 14f); lineTo(4f, 14f); close()
        moveTo(13f, 15f); lineTo(15f, 13f); lineTo(21f, 19f); lineTo(19f, 21f); close()
    }

    /** the web: an octagon */
    @JvmField val Globe: ImageVector = icon("Globe") {
        moveTo(9f, 3f); lineTo(15f, 3f); lineTo(21f, 9f); lineTo(21f, 15f); lineTo(15f, 21f); lineTo(9f, 21f); lineTo(3f, 15f); lineTo(3f, 9f); close()
    }

    /** an options sheet's first option: a diamond */
    @JvmField val c: ImageVector = icon("OptionFirst") { moveTo(12f, 6f); lineTo(18f, 12f); lineTo(12f, 18f); lineTo(6f, 12f); close() }

    /** its second option: two bars */
    @JvmField val f0: ImageVector = icon("OptionSecond") {
        moveTo(5f, 6f); lineTo(19f, 6f); lineTo(19f, 10f); lineTo(5f, 10f); close()
        moveTo(5f, 14f); lineTo(19f, 14f); lineTo(19f, 18f); lineTo(5f, 18f); close()
    }

    /** its third option: a plus */
    @JvmField val K: ImageVector = icon("OptionThird") {
        moveTo(10f, 4f); lineTo(14f, 4f); lineTo(14f, 10f); lineTo(20f, 10f); lineTo(20f, 14f); lineTo(14f, 14f)
        lineTo(14f, 20f); lineTo(10f, 20f); lineTo(10f, 14f); lineTo(4f, 14f); lineTo(4f, 10f); lineTo(10f, 10f); close()
    }

    @JvmField val ExpandArrow: ImageVector = j

    @JvmField val CollapseArrow: ImageVector = k

    private fun icon(name: String, shape: PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = shape).build()

    /** information: a circle-like octagon */
    @JvmField val V: ImageVector = icon("Info") {
        moveTo(9f, 3f); lineTo(15f, 3f); lineTo(21f, 9f); lineTo(21f, 15f); lineTo(15f, 21f); lineTo(9f, 21f); lineTo(3f, 15f); lineTo(3f, 9f); close()
    }
}

/** An icon given by its drawable resource, under the name compiled code makes it by. */
typealias b_2 = app.ui.resources.PainterResource
