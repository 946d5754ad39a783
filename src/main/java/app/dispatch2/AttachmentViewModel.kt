package app.dispatch2

import android.content.Context

/** The attachments of the chat input, in the context it reads them with. */
class AttachmentViewModel(val context: Context)
