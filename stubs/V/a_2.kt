// Stands in for a switching provider of the room's graph under an obfuscated name: kind 6 is the room's HTTP client (the
// one the overrides give, else a new one), kinds 2, 3 and 5 hand on their binding's value, others are plain pieces.
package V

import dagger.internal.Provider
import okhttp3.OkHttpClient

class a_2(private val kind: Int, private val binding: Provider<*>) : Provider<Any?> {
    override fun get(): Any? = when (kind) {
        6 -> binding.get() ?: OkHttpClient()
        2, 3, 5 -> binding.get()
        else -> this
    }
}
