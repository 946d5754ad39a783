package grok.voice

import kotlinx.serialization.KSerializer

/**
 * The serializer the plugin writes for [SessionUpdate], under the name Java callers use.
 */
object SessionUpdateSerializer : KSerializer<SessionUpdate> by SessionUpdate.serializer()
