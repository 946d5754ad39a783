package grok.voice

import kotlinx.serialization.KSerializer

/**
 * The serializer the plugin writes for [Voice], under the name Java callers use.
 */
object VoiceSerializer : KSerializer<Voice> by Voice.serializer() {
    @JvmField
    val instance: KSerializer<Voice> = this
}
