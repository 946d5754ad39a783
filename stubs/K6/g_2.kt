// Stands in for Coil 3's weak memory cache (internal there) under an obfuscated name: d sets a value.
package K6

interface g_2 {
    fun d(target: coil3.memory.MemoryCache.Key, source: S6.j_2, extras: MutableMap<Any?, Any?>?, time: Long)
}
