/*
 * Converts ImageWithPrompt to and from a two-element structure, with the image at index 0 and the
 * prompt string at index 1. The image goes through FileAttachmentSerializer, and the prompt is a
 * plain string element. deserialize records which indices it actually read in a bit mask and
 * passes that mask, along with the possibly null values, to the ImageWithPrompt constructor.
 * serialize writes both elements in index order every time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.image.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.upload.FileAttachment
import app.upload.FileAttachmentSerializer

internal object ImageWithPromptSerializer : GeneratedSerializer<ImageWithPrompt> {
    /**
     * The serial name is a fixed string, so encoded data is tied to it and not to this class's
     * package. Both elements are declared with optional set to false.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.x.grok.image.api.model.ImageWithPrompt", this, 2).apply {
        addElement("image", false)
        addElement("prompt", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(FileAttachmentSerializer, String.serializer())
    }

    override fun deserialize(decoder: Decoder): ImageWithPrompt {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Bit 1 marks that the image was read and bit 2 marks the prompt. Input holding only a
        // prompt leaves the mask at 2, and the constructor receives the mask together with the
        // values.
        var bits = 0
        var image: FileAttachment? = null
        var index: Int
        var loop = true
        var prompt: String? = null
        while (loop) {
            index = composite.decodeElementIndex(desc)
            when (index) {
                0 -> {
                    // The current image is passed as the previous value, so if the image key
                    // appears twice the decoder gets the earlier result.
                    image = composite.decodeSerializableElement(desc, 0, FileAttachmentSerializer, image)
                    bits = bits or 1
                }

                1 -> {
                    prompt = composite.decodeStringElement(desc, 1)
                    bits = bits or 2
                }

                -1 -> {
                    loop = false
                }

                else -> {
                    // Any other index is an element that this two-element descriptor does not
                    // declare.
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        return ImageWithPrompt(bits, image, prompt)
    }

    override fun serialize(encoder: Encoder, value: ImageWithPrompt) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeSerializableElement(desc, 0, FileAttachmentSerializer, value.image)
        composite.encodeStringElement(desc, 1, value.prompt)
        composite.endStructure(desc)
    }
}
