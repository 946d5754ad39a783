// Stands in for Compose text's TextRange in its packed form (a long), as compiled code passes it.
package app.compose;

import androidx.compose.ui.text.TextRangeKt;

public final class TextRanges {
    private TextRanges() {}

    /** TextRange(start, end), packed. */
    public static long pack(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }
}
