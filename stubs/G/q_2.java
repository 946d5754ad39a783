// Stands in for library statics R8 merged into one class under an obfuscated name: I is material3's date formatting by pattern (CalendarModelImpl.formatWithPattern, internal in Kotlin, public on the JVM); R is foundation's IME replace on a text field buffer (internal there).
package G;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.material3.internal.CalendarModelImpl;
import java.util.Locale;
import java.util.Map;

public final class q_2 {
    private q_2() {}

    public static String I(long utcTimeMillis, String pattern, Locale locale, Map<String, Object> cache) {
        return CalendarModelImpl.Companion.formatWithPattern(utcTimeMillis, pattern, locale, cache);
    }

    /** Replaces start..end (in either order) with the text and ends the composition, as an IME commit does. */
    public static void R(TextFieldBuffer buffer, int start, int end, String text) {
        buffer.replace(Math.min(start, end), Math.max(start, end), text);
        buffer.commitComposition$foundation();
    }

    /** A bar of the colour over the modifier's bounds (plain: a solid shape). */
    public static void g(androidx.compose.ui.Modifier modifier, long color, long size, Object composer, int changed) {
        G.Bars.bar(modifier, color, composer);
    }

    /** material3's CircularProgressIndicator in the colour (the default stroke where [defaults] marks it). */
    public static void b(float strokeWidth, int changed, int defaults, long color, Object composer, androidx.compose.ui.Modifier modifier) {
        G.Bars.progress(modifier, color, composer);
    }
}
