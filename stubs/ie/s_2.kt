// Stands in for OkHttp's Headers.Builder under an obfuscated name (e adds a field as received, f builds), handing each call on to it.
package ie

import okhttp3.Headers

class s_2 {
    private val builder = Headers.Builder()

    fun e(name: String, value: String): s_2 {
        builder.addUnsafeNonAscii(name, value)
        return this
    }

    fun f(): t_2 = t_2(builder.build())
}
