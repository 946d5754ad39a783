package i0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The app's icons under the names compiled code reads them by. Placeholder art: one solid shape. */
object e {
    /** a task's schedule: a diamond */
    @JvmField val a: ImageVector = ImageVector.Builder("Schedule", 24.dp, 24.dp, 24f, 24f)
        .path(fill = SolidColor(Color.Black)) { moveTo(12f, 3f); lineTo(21f, 12f); lineTo(12f, 21f); lineTo(3f, 12f); close() }
        .build()
}
