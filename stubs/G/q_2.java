// Stands in for library statics R8 merged into one class under an obfuscated name: I is material3's date formatting by pattern (CalendarModelImpl.formatWithPattern, internal in Kotlin, public on the JVM).
package G;

import androidx.compose.material3.internal.CalendarModelImpl;
import java.util.Locale;
import java.util.Map;

public final class q_2 {
    private q_2() {}

    public static String I(long utcTimeMillis, String pattern, Locale locale, Map<String, Object> cache) {
        return CalendarModelImpl.Companion.formatWithPattern(utcTimeMillis, pattern, locale, cache);
    }
}
