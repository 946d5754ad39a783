/*
 * Returns the static TurnDetectionSerializer instance for each serializer request.
 */
package grok.voice;

import kotlinx.serialization.KSerializer;

public final class TimingSerializerProvider {
    public final KSerializer serializer() {
        return TurnDetectionSerializer.INSTANCE;
    }
}
