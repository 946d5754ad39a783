/*
 * Bundles the attachment set, the button-enabled flag, and the picker-launch and removal
 * callbacks.
 */
package app.dispatch2

data class AttachmentInput(
    val attachments: Set<Any?>,
    val buttonEnabled: Boolean,
    val onMediaPickerLaunched: () -> Unit,
    val onFilePickerLaunched: () -> Unit,
    val onCameraLaunched: () -> Unit,
    val onRemoveAttachment: (Any?) -> Unit
)
