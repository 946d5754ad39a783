// Stands in for Coil 3's weak memory cache (internal there) under an obfuscated name: d sets a value.
package K6

interface g_2 {
    fun d(target: coil3.memory.MemoryCache.Key, source: coil3.Image, extras: MutableMap<Any?, Any?>?, time: Long)
}
