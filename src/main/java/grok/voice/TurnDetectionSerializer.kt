package grok.voice

import kotlinx.serialization.KSerializer

/**
 * The serializer the plugin writes for [TurnDetection], under the name Java callers use.
 */
object TurnDetectionSerializer : KSerializer<TurnDetection> by TurnDetection.serializer()
