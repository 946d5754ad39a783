package gf

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import app.chat.dispatch.o_2
import composeutil.composeIn

/** A message's text views for compiled-form callers (BaseDecoder's message body and text steps), drawn as the app's markdown. */
object MessageViews {
    /** The message's text; a tap runs onClick. Defaults bit 4 leaves the modifier plain. */
    @JvmStatic
    fun MessageContent(
        message: app.chat2.ChatMessage, isActiveEarAgent: Boolean, showHeader: Boolean, isJupiterResponse: Boolean,
        modifier: Modifier?, onClick: () -> Unit, composer: o_2, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        Box(if (defaults and 16 != 0 || modifier == null) Modifier.clickable(onClick = onClick) else modifier.clickable(onClick = onClick)) {
            app.markdown.MarkdownText(message.text, message.isLoading(), false, false)
        }
    }

    /** app.markdown.MarkdownText in compiled form; defaults bits 4 and 5 keep its modifier and visibility. */
    @JvmStatic
    fun MarkdownText(
        text: String, isStreaming: Boolean, isSelectable: Boolean, isFirst: Boolean, modifier: Modifier?, visible: Boolean,
        composer: o_2, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        app.markdown.MarkdownText(
            text, isStreaming, isSelectable, isFirst, if (defaults and 16 != 0 || modifier == null) Modifier else modifier,
            defaults and 32 != 0 || visible,
        )
    }
}
