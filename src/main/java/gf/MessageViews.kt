package gf

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.chat.dispatch.o_2
import app.chat.dispatch.showIn

/** A message's text views for compiled-form callers (BaseDecoder's message body and text steps). */
object MessageViews {
    /** The message's text; a tap runs onClick. Defaults bit 4 leaves the modifier plain. */
    @JvmStatic
    fun MessageContent(
        message: app.chat2.ChatMessage, isActiveEarAgent: Boolean, showHeader: Boolean, isJupiterResponse: Boolean,
        modifier: Modifier?, onClick: () -> Unit, composer: o_2, changed: Int, defaults: Int,
    ) = showIn(composer) { Text(message.text, (modifier ?: Modifier).clickable(onClick = onClick)) }

    /** Markdown source drawn as text; defaults bit 4 leaves the modifier plain. */
    @JvmStatic
    fun MarkdownText(
        text: String, selectable: Boolean, compact: Boolean, isFirst: Boolean, modifier: Modifier?, streaming: Boolean,
        composer: o_2, changed: Int, defaults: Int,
    ) = showIn(composer) { Text(text, modifier ?: Modifier) }
}
