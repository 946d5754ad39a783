package i0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth

/** The app's icons under the names compiled code reads them by. Placeholder art: one solid shape. */
object e {
    /** a task's schedule: a diamond */
    @JvmField val a: ImageVector = ImageVector.Builder("Schedule", 24.dp, 24.dp, 24f, 24f)
        .path(fill = SolidColor(Color.Black)) { moveTo(12f, 3f); lineTo(21f, 12f); lineTo(12f, 21f); lineTo(3f, 12f); close() }
        .build()

    /**
     * The artifact sheet's layout (BaseDecoder.ArtifactActionBar): a bar with the leading slot at its start and the trailing
     * one at its end, the content below. The other parameters are the sheet's options the bar does not read.
     */
    @JvmStatic
    fun d(
        modifier: androidx.compose.ui.Modifier, leading: Any?, trailing: Any?, a3: Any?, a4: Any?, a5: Int, a6: Boolean, a7: Any?,
        a8: Any?, a9: Any?, a10: Boolean, a11: Boolean, content: Any?, composer: app.chat.dispatch.o_2, changed: Int, mask: Int,
    ) = composeutil.composeIn(composer) {
        androidx.compose.foundation.layout.Column(modifier) {
            androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.fillMaxWidth()) {
                slot(leading)
                androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.weight(1f))
                slot(trailing)
            }
            slot(content)
        }
    }

    @androidx.compose.runtime.Composable
    private fun slot(content: Any?) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}
