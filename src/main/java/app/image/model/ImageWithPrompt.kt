@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.image.model

import app.upload.FileAttachment
import kotlinx.serialization.internal.throwMissingFieldException

/** An image of the image API with the prompt it was made from. */
data class ImageWithPrompt(val image: FileAttachment, val prompt: String) {
    /** As decoded: [seen] has a bit for each element read (1 image, 2 prompt), and both are required. */
    internal constructor(seen: Int, image: FileAttachment?, prompt: String?) : this(required(seen, image), required(seen, prompt))

    private companion object {
        fun <T : Any> required(seen: Int, value: T?): T {
            if (seen != 3) throwMissingFieldException(seen, 3, ImageWithPromptSerializer.descriptor)
            return value!!
        }
    }
}
