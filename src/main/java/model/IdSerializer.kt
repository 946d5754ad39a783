/*
 * Lets kotlinx.serialization write an Id as a plain string instead of an object holding value, and
 * read it back.
 */
package model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes an [Id] as its string.
 */
object IdSerializer : KSerializer<Id> {
    /**
     * PrimitiveKind.STRING tells formats the value is a bare string, so Id("p1") becomes "p1" in
     * JSON.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ai.x.grok.voice.PersonalityId", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Id) = encoder.encodeString(value.value)

    override fun deserialize(decoder: Decoder): Id = Id(decoder.decodeString())
}
