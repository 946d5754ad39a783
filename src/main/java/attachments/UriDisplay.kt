package attachments

import kotlinx.serialization.Serializable

/**
 * A file's uri (or an uploaded file's id) as a message carries it.
 */
@Serializable
@JvmInline
value class UriDisplay(val value: String) {
    companion object {
        /** How a uri prints inside another value's text. */
        @JvmStatic
        fun format(value: String): String = "UriDisplay(value=$value)"
    }
}
