/*
 * Holds one image-generation step's progress, optionally chained to the previous step's data.
 */
package app.chat2

data class ImageGenerationData(
    val media: FileAttachment?,
    val requestId: String,
    val imageUrl: String,
    val coverage: Float,
    val isFinal: Boolean,
    val previousImageGenerationData: ImageGenerationData? = null,
)
