package grok.voice;

import kotlinx.serialization.KSerializer;

/**
 * The companion of Permissions: hands out the same static serializer instance on every call.
 */
public final class PermissionsCompanion {
    public final KSerializer serializer() {
        return PermissionsSerializer.INSTANCE;
    }
}
