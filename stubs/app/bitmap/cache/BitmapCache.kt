// Plain stand-ins for Coil's bitmap memory cache under readable names: a key, the cache that stores a bitmap with its metadata and size, the loader interface and a lookup result.
package app.bitmap.cache

import android.graphics.Bitmap

class BitmapKey(@JvmField val key: String)

class BitmapResult(@JvmField val bitmap: Bitmap, @JvmField val metadata: Map<*, *>?)

class BitmapCache {
    private val entries = LinkedHashMap<BitmapKey, BitmapResult>()

    fun put(key: BitmapKey, bitmap: Bitmap, metadata: Map<*, *>?, size: Int) {
        entries[key] = BitmapResult(bitmap, metadata)
    }
}

interface BitmapLoader {
    fun writeBitmap(key: BitmapKey, bitmap: Bitmap, metadata: Map<*, *>?)
    fun lookupBitmap(key: BitmapKey): BitmapResult?
}
