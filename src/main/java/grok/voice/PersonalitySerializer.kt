/*
 * Converts Personality to and from any kotlinx.serialization format as a six-element structure: an
 * Id written through IdSerializer, a default name string and four booleans. deserialize reads
 * elements in the order the decoder reports them and keeps each one in a local. It records which
 * indices arrived as bits in a mask and passes the mask first to the Personality constructor.
 * serialize always writes all six elements in index order, with no default skipping, because every
 * element is declared required.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package grok.voice

import kotlinx.serialization.builtins.serializer
import model.Id
import model.IdSerializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object PersonalitySerializer :
    kotlinx.serialization.internal.GeneratedSerializer<Personality> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
            "ai.x.grok.voice.GrokVoiceController.Personality",
            this,
            6,
        ).apply {
            // The false argument marks each element required, unlike the Permissions descriptor.
            addElement("id", false)
            addElement("defaultName", false)
            addElement("searchEnabled", false)
            addElement("selected", false)
            addElement("mature", false)
            addElement("kids", false)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        kotlin.arrayOf(
            IdSerializer,
            kotlin.String.serializer(),
            kotlin.Boolean.serializer(),
            kotlin.Boolean.serializer(),
            kotlin.Boolean.serializer(),
            kotlin.Boolean.serializer(),
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder)
            : Personality {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // id and defaultName start as null and the booleans as false. If the input leaves a field
        // out, that placeholder is passed on and its mask bit stays clear.
        var id: Id? = null
        var defaultName: String? = null
        var searchEnabled = false
        var selected = false
        var mature = false
        var kids = false
        var flag0 = true
        var index = 0
        while (flag0) {
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> flag0 = false
                0 -> {
                    // The current id is passed as the previous value, so a repeated id element is
                    // decoded with the earlier one available to IdSerializer.
                    id = compositeDecoder.decodeSerializableElement(descriptor, 0, IdSerializer, id)
                    // Bits 0x1 through 0x20 map to elements 0 through 5. Input with all six
                    // elements gives a mask of 0x3F, and input without kids gives 0x1F.
                    index = index or 0x00000001
                }

                1 -> {
                    defaultName = compositeDecoder.decodeStringElement(descriptor, 1)
                    index = index or 0x00000002
                }

                2 -> {
                    searchEnabled = compositeDecoder.decodeBooleanElement(descriptor, 2)
                    index = index or 0x00000004
                }

                3 -> {
                    selected = compositeDecoder.decodeBooleanElement(descriptor, 3)
                    index = index or 0x00000008
                }

                4 -> {
                    mature = compositeDecoder.decodeBooleanElement(descriptor, 4)
                    index = index or 0x00000010
                }

                5 -> {
                    kids = compositeDecoder.decodeBooleanElement(descriptor, 5)
                    index = index or 0x00000020
                }

                else -> throw kotlinx.serialization.UnknownFieldException(
                    decodeElementIndex
                )
            }
        }
        // The structure is closed before the object is built, so the decoder can finish its own
        // checks first.
        compositeDecoder.endStructure(descriptor)
        return Personality(
            index,
            id,
            defaultName,
            searchEnabled,
            selected,
            mature,
            kids,
        )
    }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: Personality
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Unlike the Permissions serializer, no shouldEncodeElementDefault check appears here:
        // every field is written on every call.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            IdSerializer,
            value.id,
        )
        compositeEncoder.encodeStringElement(
            descriptor,
            1,
            value.defaultName,
        )
        compositeEncoder.encodeBooleanElement(
            descriptor,
            2,
            value.searchEnabled,
        )
        compositeEncoder.encodeBooleanElement(
            descriptor,
            3,
            value.selected,
        )
        compositeEncoder.encodeBooleanElement(
            descriptor,
            4,
            value.mature,
        )
        compositeEncoder.encodeBooleanElement(descriptor, 5, value.kids)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Personality is not generic, so this is always empty.
     */
    override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> =
        kotlin.emptyArray()
}
