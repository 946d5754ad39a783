// Stands in for Coil's ImageRequest.Builder under an obfuscated name (c data, k placeholder memory-cache key, o size resolver, a() build).
package i7

import android.content.Context
import coil3.memory.MemoryCache
import coil3.request.ImageRequest
import coil3.size.SizeResolver

class d_2(private val context: Context) {
    @JvmField var c: Any? = null
    @JvmField var k: MemoryCache.Key? = null
    @JvmField var o: SizeResolver? = null

    fun a(): ImageRequest = ImageRequest.Builder(context).data(c).placeholderMemoryCacheKey(k).apply { o?.let { size(it) } }.build()
}
