/*
 * Hand-written kotlinx.serialization serializer for PingPayload, an object with two fields: a
 * string type and a long timestamp. The descriptor fixes the element indexes, 0 for type and 1 for
 * timestamp, and both deserialize and serialize address elements by those indexes, so all three
 * must change together. Decoding accepts elements in whatever order the decoder yields them and
 * records each one in a bit mask. It fails if either element is absent. The file-level suppression
 * lets the code call the internal missing-field helper.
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
internal object PingPayloadSerializer : GeneratedSerializer<PingPayload> {
    /**
     * These names are what the format reads and writes. The false flags mark neither element as
     * optional, which matches the required check in deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.x.grok.voice.rpc.PingPayload", this, 2).apply {
            addElement("type", false)
            addElement("timestamp", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Long.serializer()
    )

    override fun deserialize(decoder: Decoder): PingPayload = decoder.decodeStructure(descriptor) {
        var type: String? = null
        // This starts at 0 but is returned only when bit 0b10 shows that a timestamp was decoded.
        var timestamp: Long = 0
        // Bit 0b01 records type and bit 0b10 records timestamp. For example, input holding only
        // type leaves 0b01, which fails the check below.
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
                    timestamp = decodeLongElement(descriptor, 1)
                    seenBits = seenBits or 0b10
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Both fields are required
        if ((seenBits and 0b11) != 0b11) {
            // Reports which of the 0b11 required bits are missing from seenBits and uses the
            // descriptor's element names in the message.
            throwMissingFieldException(seenBits, 0b11, descriptor)
        }

        // type!! cannot throw here, because bit 0b01 is set only right after type is assigned.
        PingPayload(
            type = type!!,
            timestamp = timestamp
        )
    }

    /**
     * Writes both elements in index order, so the output carries type before timestamp.
     */
    override fun serialize(encoder: Encoder, value: PingPayload) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.type)
            encodeLongElement(descriptor, 1, value.timestamp)
        }
    }
}
