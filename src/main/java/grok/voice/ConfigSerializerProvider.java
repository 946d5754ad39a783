/*
 * Returns the static VoiceSerializer instance whenever a serializer is requested.
 */
package grok.voice;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerProvider {
    public final KSerializer serializer() {
        return VoiceSerializer.instance;
    }
}
