@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for OkHttp's String.toNonNegativeInt(default) (okhttp3.internal) under a readable name, the default first.
package httputil

import okhttp3.internal.toNonNegativeInt

object HttpUtils {
    @JvmStatic fun toNonNegativeInt(defaultValue: Int, value: String?): Int = value.toNonNegativeInt(defaultValue)
}
