package app.input

import analytics.Analytics
import android.content.Context
import app.dispatch2.AttachmentListState
import app.dispatch2.AttachmentUploadCoroutine
import app.dispatch2.FileUploader
import app.personality.PersonalityPicker
import coil3.ImageLoader
import grok.voice.Personality
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The input's choices of the user's session: its attachments, each file the user adds uploaded at once
 * (AttachmentUploadCoroutine) and listed while it uploads, then with the server's metadata or the error that stopped it,
 * until the message is sent or the file removed (an uploaded image is loaded ahead by [imageLoader], the app's image
 * loader); and the personality the messages ask for (the selected one of [personalities]).
 */
class InputController(
    val context: Context,
    val uploader: FileUploader,
    val imageLoader: ImageLoader,
    val reporter: Analytics,
    private val scope: CoroutineScope,
) {
    val state = MutableStateFlow(AttachmentListState(emptySet()))

    val personalities = MutableStateFlow(PersonalityPicker.personalities)

    val personality: Personality? get() = personalities.value.firstOrNull { it.selected }

    /** The size an uploaded image is loaded ahead at: half the screen's width. */
    val imageSize: Lazy<Int> = lazy { context.resources.displayMetrics.widthPixels / 2 }

    /** What the input's choices can be asked to do (choose a personality): the controller itself. */
    fun actions(): InputController = this

    fun selectPersonality(personality: Personality) = personalities.update { all -> all.map { it.withSelected(it.id == personality.id) } }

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
