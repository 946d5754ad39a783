// Stands in for Coil 3's weak memory cache (internal there) under an obfuscated name: d sets a value.
package K6

interface g_2 {
    fun d(target: d7.b_2, source: S6.j_2, extras: MutableMap<Any?, Any?>?, time: Long)
}
