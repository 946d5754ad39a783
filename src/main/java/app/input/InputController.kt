package app.input

import analytics.Analytics
import android.content.Context
import app.dispatch2.AttachmentListState
import app.dispatch2.AttachmentUploadCoroutine
import app.dispatch2.FileUploader
import coil3.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The input's attachments in the user's session: each file the user adds uploads at once (AttachmentUploadCoroutine)
 * and is listed while it uploads, then with the server's metadata or the error that stopped it, until the message is
 * sent or the file removed. An uploaded image is loaded ahead by [dispatchers], the app's image loader.
 */
class InputController(
    val context: Context,
    val uploader: FileUploader,
    val dispatchers: ImageLoader,
    val reporter: Analytics,
    private val scope: CoroutineScope,
) {
    val state = MutableStateFlow(AttachmentListState(emptySet()))

    /** The size an uploaded image is loaded ahead at: half the screen's width. */
    val imageSize: Lazy<Int> = lazy { context.resources.displayMetrics.widthPixels / 2 }

    fun onAttachmentAdded(uri: String) {
        scope.launch { AttachmentUploadCoroutine(this@InputController, uri).run() }
    }

    fun onAttachmentRemoved(uri: String) {
        state.value = AttachmentListState(state.value.attachments.filter { it.uri != uri }.toSet())
    }

    fun clear() {
        state.value = AttachmentListState(emptySet())
    }
}
