package survey.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.chat.dispatch.o_2
import composeutil.composeIn

/** A media response for compiled-form callers (BaseDecoder.ChatMessageBody). */
object MediaResponseViews {
    /** The response over widthFraction of the row; a tap runs onClick. Defaults bit 2 leaves the modifier plain. */
    @JvmStatic
    fun MediaResponse(
        message: app.chat2.ChatMessage, isJupiterResponse: Boolean, modifier: Modifier?, widthFraction: Float,
        onClick: () -> Unit, onArtifactClick: (Any?, Any?) -> Unit, composer: o_2, changed: Int, defaults: Int,
    ) = composeIn(composer) { Text(message.text, (modifier ?: Modifier).fillMaxWidth(widthFraction).clickable(onClick = onClick)) }
}
