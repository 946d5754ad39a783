// Stands in for okio's ByteString companion (Base64 decoding) under the name the code uses.
package encoding

import okio.ByteString
import okio.ByteString.Companion.decodeBase64

object ByteStrings {
    fun decodeBase64(base64: String): ByteString? = base64.decodeBase64()
}
