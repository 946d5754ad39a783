// Plain stand-in for the cache of serializers by serializer and class (ActionDispatcher kind 8): it keeps what is put under a key.
package app.serialcache

object SerializerCache {
    private val cache = HashMap<Any?, Any?>()

    fun get(key: Any?): Any? = cache[key]
}
