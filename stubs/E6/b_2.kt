// Stands in for OkHttp's DiskLruCache.Editor under an obfuscated name (j newSink, a abort); every call hands on to the real editor.
package E6

import okhttp3.internal.cache.DiskLruCache

class b_2(@JvmField val real: DiskLruCache.Editor) {
    fun j(index: Int): okio.Sink = real.newSink(index)

    fun a() = real.abort()
}
