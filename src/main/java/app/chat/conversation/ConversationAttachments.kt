package app.chat.conversation

import ai.x.grok.GrokApplication
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.R
import app.camera.bind.EventFlow
import androidx.compose.foundation.clickable
import app.chat.dispatch.CompiledForm
import app.chat.dispatch.DispatchFunction1
import attachments.FileAttachment
import app.chat2.ImageGenerationData
import app.chat2.UserMessage
import app.dispatch2.AttachmentInput
import app.dispatch2.AttachmentList
import app.dispatch2.AttachmentListState
import app.dispatch2.GrokContentLambda
import app.ui.util.ComposeUtils
import coil3.compose.AsyncImage
import theme.AppTheme

/**
 * The input's attachments bundle: the files attached (each by its uri), whether the attach button shows, what the pickers
 * (photos, files) give back joining the next message, the camera ([onCamera]), and a file's removal ([onRemove], by uri).
 */
@Composable
internal fun rememberAttachmentInput(
    uploads: AttachmentListState,
    enabled: Boolean,
    onEvent: (ConversationEvent) -> Unit,
    onCamera: () -> Unit,
    onRemove: (String) -> Unit,
): AttachmentInput {
    val onPicked = { uris: List<Uri> -> if (uris.isNotEmpty()) onEvent(FilesPicked(uris.map(Uri::toString))) }
    val photos = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(), onPicked)
    val files = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents(), onPicked)
    val attached = remember(uploads) { uploads.attachments.map { U.i_2(Uri.parse(it.uri)) }.toSet<Any?>() }
    return AttachmentInput(attached, enabled, { photos.launch(PickVisualMediaRequest()) }, { files.launch("*/*") }, onCamera) {
        onRemove((it as U.i_2).b.toString())
    }
}

/** The input's attach button: its menu offers the camera (when the device has one), photos and files. */
@Composable
internal fun AttachButton(input: AttachmentInput) {
    val expanded = remember { mutableStateOf(false) }
    Box {
        TextButton(onClick = { expanded.value = true }) { Text(stringResource(R.string.conversation_attach)) }
        DropdownMenu(expanded.value, { expanded.value = false }) {
            // The menu's items as the first commit draws them (variant 0: the camera when the device has one).
            GrokContentLambda(input.onCameraLaunched, input.onMediaPickerLaunched, input.onFilePickerLaunched, expanded, 0)(this, currentComposer, 0)
        }
    }
}

/** The camera's viewfinder over the screen's camera controller; without the camera permission, the app's permission dialog, whose dismissal closes it. */
@Composable
internal fun CameraView(modifier: Modifier, onClose: () -> Unit) {
    val controller = remember { EventFlow() }
    CompiledForm { c -> ComposeUtils.cameraControls(controller, modifier, onClose, c, 0) }
}

/** The files attached to the next message: each with its thumbnail and remove button, uploading, then ready or why it failed. */
@Composable
internal fun AttachmentRow(uploads: AttachmentListState, input: AttachmentInput) {
    if (uploads.attachments.isEmpty()) return
    CompiledForm { c -> AttachmentList(input.attachments, Modifier, input.onRemoveAttachment, c, 0) }
    for (attachment in uploads.attachments) {
        val status = when {
            attachment.isUploading -> stringResource(R.string.attachment_uploading)
            attachment.error != null -> attachment.error.message.orEmpty()
            else -> stringResource(R.string.attachment_ready)
        }
        Text("${Uri.parse(attachment.uri).lastPathSegment}: $status", style = AppTheme.typography.secondaryTextStyle)
    }
}

/** The files a sent message carried, by name. */
@Composable
internal fun SentAttachments(message: UserMessage) {
    for (attachment in message.fileAttachments) {
        Text(Uri.parse(attachment.path).lastPathSegment.orEmpty(), style = AppTheme.typography.secondaryTextStyle)
    }
}

/**
 * The images an answer generates, in the shape the server gives them, loaded by the app's image loader as they come, with their
 * progress; a tap on one opens [onOpen] with the turn's images and its index among them.
 */
@Composable
internal fun GeneratedImages(images: List<*>, aspectRatio: Float, onOpen: (List<FileAttachment>, Int) -> Unit) {
    val imageLoader = (LocalContext.current.applicationContext as GrokApplication).application.imageUiProvider.get()
    Column {
        val generated = images.filterIsInstance<ImageGenerationData>()
        val open = remember(generated, onOpen) { DispatchFunction1(2, generated, onOpen) }
        for (image in generated) {
            if (!image.isFinal) LinearProgressIndicator({ image.coverage }, Modifier.fillMaxWidth())
            if (image.imageUrl.isNotEmpty()) {
                AsyncImage(image.imageUrl, stringResource(R.string.generated_image), imageLoader,
                    Modifier.fillMaxWidth().aspectRatio(aspectRatio).clickable { image.media?.let(open) },
                )
            }
        }
    }
}
