// Stands in for material3's indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
// under an obfuscated name (R8 put the changed word before the composer); every argument is handed on.
package app.ui.inputs;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.Modifier;
import app.chat.dispatch.Composers;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

public final class Q3_2 {
    private Q3_2() {}

    private static final MethodHandle PROGRESS = Material_.find(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w",
            MethodType.methodType(void.class, Modifier.class, long.class, float.class, long.class, int.class,
                    androidx.compose.runtime.Composer.class, int.class, int.class));

    public static void b(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, int changed,
                         Object composer, int defaults) {
        try {
            PROGRESS.invokeExact(modifier, color, strokeWidth, trackColor, strokeCap, Composers.unwrap(composer), changed, defaults);
        } catch (Throwable t) {
            throw Material_.rethrow(t);
        }
    }
}
