/*
 * Supplies the conversation scaffold with its body lambda and three button icons. BodyContent
 * keeps what it was built with and, on each call, adds the scaffold's padding before handing
 * everything to ConversationBody.
 */
package conversation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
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
    /**
     * The scaffold calls this with its own padding first. The changed value is ignored, and 0 is
     * passed on.
     */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        ComposeHelpers.ConversationBody(
            scope, blurState, padding as PaddingValues, component, Modifier.padding(contentPadding), composer as Composer, 0,
        )
        // Unit is returned because the function type is declared to return Any?.
        return Unit
    }
}

/** The icons of the conversation screen's buttons: placeholder art, one solid shape each with the button's word on it. */
object ButtonIcons {
    /** stop the call: red */
    @JvmField val ICON_ACTIVE: ComposableLambda = icon(R.drawable.ic_call_stop, R.string.call_stop)

    /** close the screen: grey */
    @JvmField val ICON_DISMISS: ComposableLambda = icon(R.drawable.ic_screen_close, R.string.label_close_button)

    /** start the call: green */
    @JvmField val ICON_IDLE: ComposableLambda = icon(R.drawable.ic_call_start, R.string.call_start)

    private fun icon(shape: Int, word: Int): ComposableLambda =
        ComposableLambda(word, { composer: Any?, _: Any? ->
            composeIn(composer) {
                Box(contentAlignment = Alignment.Center) {
                    // FillBounds stretches the drawable to exactly 36 by 20 dp, whatever its
                    // aspect ratio.
                    Image(painterResource(shape), null, Modifier.size(36.dp, 20.dp), contentScale = ContentScale.FillBounds)
                    // One line at 10 sp keeps the word on top of the small shape.
                    Text(stringResource(word), color = Color.White, fontSize = 10.sp, maxLines = 1)
                }
            }
        }, false)
}
