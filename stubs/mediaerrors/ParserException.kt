// Stands in for media3's ParserException under the name the WAV header reader uses: create is a malformed container's.
package mediaerrors

import androidx.media3.common.C

class ParserException(message: String) : androidx.media3.common.ParserException(message, null, true, C.DATA_TYPE_MEDIA) {
    companion object {
        @JvmStatic fun create(message: String) = ParserException(message)
    }
}
