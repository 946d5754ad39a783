// Stands in for OkHttp's HttpUrl under an obfuscated name (d its host, b its encoded path), handing each read on to it.
package ie

import okhttp3.HttpUrl

class v_2(@JvmField val url: HttpUrl) {
    val d: String get() = url.host
    fun b(): String = url.encodedPath
}
