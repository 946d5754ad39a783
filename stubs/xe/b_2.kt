// Stands in for okio's buffer(source) under an obfuscated name (c).
package xe

import okio.BufferedSource
import okio.Source
import okio.buffer

object b_2 {
    @JvmStatic fun c(source: Source): BufferedSource = source.buffer()
}
