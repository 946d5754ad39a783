// Stands in for OkHttp's closeQuietly under an obfuscated name (c).
package je

import okhttp3.internal.closeQuietly
import java.io.Closeable

object b_2 {
    @JvmStatic fun c(closeable: Closeable) = closeable.closeQuietly()
}
