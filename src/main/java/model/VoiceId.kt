package model

import kotlinx.serialization.Serializable

/**
 * The id of a voice, written as its bare string.
 */
@Serializable(with = VoiceIdSerializer::class)
@JvmInline
value class VoiceId(val value: String)
