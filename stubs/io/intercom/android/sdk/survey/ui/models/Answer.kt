// Plain stand-in for the Intercom SDK's survey answer (the SDK isn't served): a media answer's item and its derived value.
package io.intercom.android.sdk.survey.ui.models

sealed class Answer {
    class MediaAnswer(val items: List<MediaItem>) : Answer() {
        class MediaItem(val uri: String) {
            companion object {
                @JvmStatic fun a(item: MediaItem): Any? = item.uri
            }
        }

        /** A file's upload status (no member is read). */
        class FileUploadStatus
    }
}
