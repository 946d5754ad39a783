/*
 * Returns the static PermissionsSerializer instance whenever a serializer is requested.
 */
package grok.voice;

import kotlinx.serialization.KSerializer;

public final class PermissionsSerializerProvider {
    public final KSerializer serializer() {
        return PermissionsSerializer.INSTANCE;
    }
}
