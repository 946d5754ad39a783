/*
 * Lets kotlinx.serialization write a VoiceId as a plain string and read one back, so
 * VoiceId("eve") appears as "eve" in JSON.
 */
package model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a [VoiceId] as its string.
 */
object VoiceIdSerializer : KSerializer<VoiceId> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ai.x.grok.voice.VoiceId", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: VoiceId) = encoder.encodeString(value.value)

    /**
     * Any string is accepted; the set in VoiceId.knownIds is not consulted here.
     */
    override fun deserialize(decoder: Decoder): VoiceId = VoiceId(decoder.decodeString())
}
