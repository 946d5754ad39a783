package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import composeutil.composeIn
import com.halilibo.richtext.ui.BasicRichText
import com.halilibo.richtext.ui.RichTextStyle

/**
 * A text response's footer (BaseDecoder.ChatMessageFooter, inside a selection container): the message's text in the
 * footer's markdown style, then Copy (to the clipboard) and Share (the item handed to the export) where they are shown.
 */
class MessageFooterContent(
    val markdownStyle: MutableState<RichTextStyle>,
    val message: app.chat2.ChatMessage,
    val showCopy: Boolean,
    val showShare: Boolean,
    val chatItem: app.chat2.ChatItem,
    val onExport: (Any?) -> Unit,
    val isResearchMessage: Boolean,
    val isLastMessage: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeIn(composer) {
            Column {
                BasicRichText(style = markdownStyle.value) { Text(message.text) }
                Row {
                    if (showCopy) {
                        val clipboard = LocalClipboardManager.current
                        TextButton({ clipboard.setText(AnnotatedString(message.text)) }) { Text("Copy") }
                    }
                    if (showShare) TextButton({ onExport(chatItem) }) { Text("Share") }
                }
            }
        }
        return Unit
    }
}
