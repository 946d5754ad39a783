// Stands in for material3's HorizontalDivider ("HorizontalDivider-9IZ8Weo") under an obfuscated name; R8 moved the modifier last.
package app.ui.inputs;

import androidx.compose.material3.DividerKt;
import androidx.compose.ui.Modifier;
import app.chat.dispatch.Composers;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

public final class S3_2 {
    private S3_2() {}

    private static final MethodHandle DIVIDER = Material_.find(DividerKt.class, "HorizontalDivider-9IZ8Weo", MethodType.methodType(
            void.class, Modifier.class, float.class, long.class, androidx.compose.runtime.Composer.class, int.class, int.class));

    public static void b(float thickness, int changed, int defaults, long color, Object composer, Modifier modifier) {
        try {
            DIVIDER.invokeExact(modifier, thickness, color, Composers.unwrap(composer), changed, defaults);
        } catch (Throwable t) {
            // Errors and unchecked exceptions from the divider pass through unchanged, but a
            // checked one arrives wrapped in a RuntimeException, unlike a direct material3 call.
            throw Material_.rethrow(t);
        }
    }
}
