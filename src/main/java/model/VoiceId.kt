package model

import kotlinx.serialization.Serializable

/**
 * The id of a voice, written as its bare string.
 */
@Serializable(with = VoiceIdSerializer::class)
@JvmInline
value class VoiceId(val value: String) {
    companion object {
        /** The voice ids the app knows (the ones its code names); voices offered under others are dropped. */
        val knownIds: Set<String> = setOf("eve", "xai_sal")
    }
}
