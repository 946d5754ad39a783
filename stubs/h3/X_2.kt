// Stands in for Compose text's TextRange boxed, the range packed as the runtime packs it.
package h3

class X_2(@JvmField val packedValue: Long) {
    companion object {
        /** The start of a packed range. */
        @JvmStatic fun g(range: Long): Int = app.compose.TextRanges.start(range)

        /** The end of a packed range. */
        @JvmStatic fun f(range: Long): Int = app.compose.TextRanges.end(range)

        /** Whether a packed range holds another (TextRange.contains). */
        @JvmStatic fun a(range: Long, other: Long): Boolean = g(range) <= g(other) && f(other) <= f(range)

        /** The length of a packed range. */
        @JvmStatic fun e(range: Long): Int = f(range) - g(range)
    }
}
