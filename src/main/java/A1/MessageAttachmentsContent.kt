/*
 * Renders one message's attachments and then its sources as tappable text rows in a column,
 * passing each tapped item with its message to onFileClick; an instance serves only kind 15.
 */
package A1

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import composeutil.composeIn

/** A message's attachments and sources (BaseDecoder.ChatMessageBody's animated part, kind 15): one line each, a tap opens it. */
class MessageAttachmentsContent(val kind: Int, val message: app.chat2.ChatMessage, val onFileClick: (Any?, Any?) -> Unit) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Any other kind throws IllegalStateException before anything is drawn.
        check(kind == 15) { "kind $kind" }
        composeIn(composer) {
            Column {
                // The two lists are joined anew on each composition, attachments first.
                for (item in message.attachments + message.sources) {
                    Text(item.toString(), Modifier.clickable { onFileClick(item, message) })
                }
            }
        }
        return Unit
    }
}
