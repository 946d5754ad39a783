// Stands in for Coil 3's memory-cache pieces under obfuscated names: h_2 the strong memory cache (internal there: getSize
// its size, l trimToSize, p set, r remove, s get, clear), c_2 a cached value.
package d7

typealias c_2 = coil3.memory.MemoryCache.Value

interface h_2 {
    fun getSize(): Long
    fun l(value: Long)
    fun p(target: coil3.memory.MemoryCache.Key, source: coil3.Image, extras: MutableMap<Any?, Any?>?, time: Long)
    fun r(target: coil3.memory.MemoryCache.Key): Boolean
    fun s(target: coil3.memory.MemoryCache.Key): c_2?
    fun clear()
}
