package util

import android.content.Context
import app.R

class AttachmentMessageUtil(private val context: Context) {
    /** The text sent for a message that holds only attachments. */
    fun buildMessage(): String = context.getString(R.string.chat_attachments_message)
}
