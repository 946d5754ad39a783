package conversation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.chat.dispatch.Composer
import app.compose.util.ComposeHelpers
import blur.BlurState
import composeutil.composeIn
import lambdas.ComposableLambda
import theme.ThemeScope

/** The conversation screen's body in the scaffold: [contentPadding] inside the scaffold's own. */
class BodyContent(
    private val contentPadding: PaddingValues,
    private val scope: ThemeScope,
    private val blurState: BlurState,
    private val component: ConversationComponent,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        ComposeHelpers.ConversationBody(
            scope, blurState, padding as PaddingValues, component, Modifier.padding(contentPadding), composer as Composer, 0,
        )
        return Unit
    }
}

/** The icons of the conversation screen's buttons. */
object ButtonIcons {
    /** a square: stop the call */
    @JvmField val ICON_ACTIVE: ComposableLambda = icon("Stop") { moveTo(6f, 6f); lineTo(18f, 6f); lineTo(18f, 18f); lineTo(6f, 18f); close() }

    /** a cross: close the screen */
    @JvmField val ICON_DISMISS: ComposableLambda = icon("Close") {
        moveTo(5f, 7f); lineTo(7f, 5f); lineTo(12f, 10f); lineTo(17f, 5f); lineTo(19f, 7f); lineTo(14f, 12f)
        lineTo(19f, 17f); lineTo(17f, 19f); lineTo(12f, 14f); lineTo(7f, 19f); lineTo(5f, 17f); lineTo(10f, 12f); close()
    }

    /** a triangle: start the call */
    @JvmField val ICON_IDLE: ComposableLambda = icon("Start") { moveTo(8f, 5f); lineTo(19f, 12f); lineTo(8f, 19f); close() }

    private fun icon(name: String, shape: PathBuilder.() -> Unit): ComposableLambda {
        val vector = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = shape).build()
        return ComposableLambda(name.hashCode(), { composer: Any?, _: Any? -> composeIn(composer) { Icon(vector, name) } }, false)
    }
}
