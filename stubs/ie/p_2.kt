// Plain stand-in for OkHttp's Cookie under an obfuscated name (its constructor is private there); j, k, l and m are OkHttp's own
// year, month, day-of-month and time patterns of a cookie date (RFC 6265, 5.1.1; private there, read from its class); the
// month's offset in k's source, divided by 4, is the month's number.
package ie

import java.util.regex.Pattern

class p_2(
    @JvmField val name: String,
    @JvmField val value: String,
    @JvmField val expiresAt: Long,
    @JvmField val domain: String,
    @JvmField val path: String,
    @JvmField val secure: Boolean,
    @JvmField val httpOnly: Boolean,
    @JvmField val persistent: Boolean,
    @JvmField val hostOnly: Boolean,
) {
    override fun toString() = "$name=$value; domain=$domain; path=$path"

    companion object {
        private fun pattern(name: String): Pattern = okhttp3.Cookie::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) as Pattern

        @JvmField val j: Pattern = pattern("YEAR_PATTERN")
        @JvmField val k: Pattern = pattern("MONTH_PATTERN")
        @JvmField val l: Pattern = pattern("DAY_OF_MONTH_PATTERN")
        @JvmField val m: Pattern = pattern("TIME_PATTERN")
    }
}
