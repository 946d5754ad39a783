// Plain stand-in for OkHttp's Cookie under an obfuscated name: its constructor and its date patterns are private there.
// j, k, l and m are the year, month, day-of-month and time tokens of a cookie date (RFC 6265, 5.1.1); the month's
// offset in k's source, divided by 4, is the month's number.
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
        @JvmField val j: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
        @JvmField val k: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
        @JvmField val l: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")
        @JvmField val m: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
    }
}
