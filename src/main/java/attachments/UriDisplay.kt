package attachments

/**
 * A file's uri (or an uploaded file's id) as a message carries it.
 */
@JvmInline
value class UriDisplay(val value: String)
