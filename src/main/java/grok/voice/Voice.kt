/*
 * Serializable description of one selectable voice, whose id is encoded through VoiceIdSerializer
 * under a fixed serial name.
 */
package grok.voice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.VoiceId
import model.VoiceIdSerializer

@Serializable
@SerialName("ai.x.grok.voice.GrokVoiceController.Voice")
data class Voice(
    @Serializable(with = VoiceIdSerializer::class) val id: VoiceId,
    val name: String,
    val description: String,
    val selected: Boolean,
    val disablePersonalities: Boolean,
)
