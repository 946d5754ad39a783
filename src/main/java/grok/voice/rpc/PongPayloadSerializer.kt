/*
 * Hand-written kotlinx.serialization serializer for PongPayload, with a string type and a long
 * property pingTimestamp that appears on the wire as ping_timestamp. The descriptor's element
 * order (type at 0, ping_timestamp at 1) is repeated as bare indexes in deserialize and serialize,
 * so the three must change together. Decoding takes elements in any order and notes each in a bit
 * mask. It fails unless both elements arrived. The file-level suppression gives access to the
 * internal missing-field helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package grok.voice.rpc

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object PongPayloadSerializer : GeneratedSerializer<PongPayload> {
    /**
     * Neither element is optional. The wire name ping_timestamp is given here rather than taken
     * from the Kotlin property name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.x.grok.voice.rpc.PongPayload", this, 2).apply {
            addElement("type", false)
            addElement("ping_timestamp", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Long.serializer()
    )

    override fun deserialize(decoder: Decoder): PongPayload = decoder.decodeStructure(descriptor) {
        var type: String? = null
        // This is 0 until decoded, and it is never used unless bit 0b10 confirms it was read.
        var pingTimestamp: Long = 0
        // Bit 0b01 marks type and bit 0b10 marks ping_timestamp. For example, a message carrying
        // only ping_timestamp yields 0b10 and is rejected below.
        var seenBits = 0

        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    type = decodeStringElement(descriptor, 0)
                    seenBits = seenBits or 0b01
                }
                1 -> {
                    pingTimestamp = decodeLongElement(descriptor, 1)
                    seenBits = seenBits or 0b10
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Both fields are required
        if ((seenBits and 0b11) != 0b11) {
            // Throws with the required mask 0b11 and the bits actually seen, naming the missing
            // elements from the descriptor.
            throwMissingFieldException(seenBits, 0b11, descriptor)
        }

        // type!! is sound here, because the mask check above proved that bit 0b01 was set, and it
        // is set only after type is assigned.
        PongPayload(
            type = type!!,
            pingTimestamp = pingTimestamp
        )
    }

    /**
     * Emits type, then ping_timestamp, in descriptor index order.
     */
    override fun serialize(encoder: Encoder, value: PongPayload) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.type)
            encodeLongElement(descriptor, 1, value.pingTimestamp)
        }
    }
}
