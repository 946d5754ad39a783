// Stands in for Compose foundation's throwIllegalArgumentException (InlineClassHelper) under an obfuscated name.
package E1;

import androidx.compose.foundation.internal.InlineClassHelperKt;

public final class a_2 {
    private a_2() {}
    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
