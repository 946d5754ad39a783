// Binds material3 composables whose JVM names are not legal identifiers (for n5_2 and Q3_2).
package app.ui.inputs;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

final class Material_ {
    private Material_() {}

    static MethodHandle find(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            // The lookup runs in a caller's static initialiser, so a signature material3 lacks
            // fails there with this error instead of failing at the call.
            throw new LinkageError("material3 signature not found: " + name + type, e);
        }
    }

    static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new RuntimeException(t);
    }
}
