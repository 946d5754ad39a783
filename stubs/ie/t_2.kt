// Stands in for OkHttp's Headers under an obfuscated name (size, f name, o value, d get, p values), handing each call on to it.
package ie

import okhttp3.Headers

class t_2(@JvmField val headers: Headers) {
    fun size(): Int = headers.size
    fun f(index: Int): String = headers.name(index)
    fun o(index: Int): String = headers.value(index)
    fun d(name: String): String? = headers[name]
    fun p(name: String): List<String> = headers.values(name)
}
