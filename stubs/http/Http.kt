// Stands in for OkHttp's Headers (read by index) and CacheControl (its constructor is private there: plain, with the parsed directives) under readable names.
package http

class Headers(@JvmField val real: okhttp3.Headers) {
    fun size(): Int = real.size
    fun name(index: Int): String = real.name(index)
    fun value(index: Int): String = real.value(index)
}

class CacheControl(
    @JvmField val noCache: Boolean,
    @JvmField val noStore: Boolean,
    @JvmField val maxAgeSeconds: Int,
    @JvmField val sMaxAgeSeconds: Int,
    @JvmField val isPrivate: Boolean,
    @JvmField val isPublic: Boolean,
    @JvmField val mustRevalidate: Boolean,
    @JvmField val maxStaleSeconds: Int,
    @JvmField val minFreshSeconds: Int,
    @JvmField val onlyIfCached: Boolean,
    @JvmField val noTransform: Boolean,
    @JvmField val immutable: Boolean,
    @JvmField val headerValue: String?,
)
