/*
 * decode reads tags 1 to 3 into the three fields, and encodedSize and both encode methods write
 * them back, each left out when empty. Because empty values are never written, a request with no
 * content and one whose content is empty produce the same bytes and decode to equal messages.
 * Other tags are kept as unknown bytes and written after the three fields. equals, hashCode and
 * toString cover every field, content included.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/** Uploads one file: its name, its MIME type and its bytes. */
class UploadFileRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fileName",
        schemaIndex = 0,
    )
    val file_name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fileMimeType",
        schemaIndex = 1,
    )
    val file_mime_type: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val content: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UploadFileRequest, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    fun copy(
        file_name: String = this.file_name,
        file_mime_type: String = this.file_mime_type,
        content: ByteString = this.content,
        unknownFields: ByteString = this.unknownFields,
    ): UploadFileRequest = UploadFileRequest(file_name, file_mime_type, content, unknownFields)

    /**
     * content is compared by its bytes, so the cost of equals grows with the file size.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UploadFileRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (file_name != other.file_name) return false
        if (file_mime_type != other.file_mime_type) return false
        if (content != other.content) return false
        return true
    }

    /**
     * Cached in the base class field, with 0 meaning not yet computed, so the content bytes are
     * hashed once per instance unless the result comes out 0. Each step is result * 37 plus the
     * next hash: with an unknown hash of 1 and a file_name hash of 4, the value is 41 before
     * file_mime_type is added.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + file_name.hashCode()
            result = result * 37 + file_mime_type.hashCode()
            result = result * 37 + content.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * The two names go through sanitize, while content is printed the way okio formats a
     * ByteString, not as text.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "file_name=${sanitize(file_name)}"
        result += "file_mime_type=${sanitize(file_mime_type)}"
        result += "content=$content"
        return result.joinToString(prefix = "UploadFileRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UploadFileRequest> = object : ProtoAdapter<UploadFileRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            UploadFileRequest::class,
            "type.googleapis.com/pellevo.UploadFileRequest",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            // Must match encode exactly. A file_name of "a.txt" adds 1 tag byte, 1 length byte and
            // 5 bytes, so 7. Content of 1000 bytes adds 1 tag byte, 2 length bytes (1000 needs two
            // varint bytes) and 1000 bytes, so 1003.
            override fun encodedSize(value: UploadFileRequest): Int {
                var size = value.unknownFields.size
                if (value.file_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_name)
                if (value.file_mime_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.file_mime_type)
                if (value.content != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.content)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UploadFileRequest) {
                if (value.file_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_name)
                if (value.file_mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.file_mime_type)
                if (value.content != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.content)
                writer.writeBytes(value.unknownFields)
            }

            // Runs opposite to the forward encode because ReverseProtoWriter prepends: the unknown
            // bytes go in first so they end up last, then tags 3, 2 and 1.
            override fun encode(writer: ReverseProtoWriter, value: UploadFileRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.content != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.content)
                if (value.file_mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.file_mime_type)
                if (value.file_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_name)
            }

            // An absent tag keeps its empty default. forEachTag handles the start and end of the
            // message and returns the bytes of tags other than 1 to 3.
            override fun decode(reader: ProtoReader): UploadFileRequest {
                var file_name = ""
                var file_mime_type = ""
                var content = ByteString.EMPTY
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> file_name = ProtoAdapter.STRING.decode(reader)
                        2 -> file_mime_type = ProtoAdapter.STRING.decode(reader)
                        3 -> content = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UploadFileRequest(
                    file_name = file_name,
                    file_mime_type = file_mime_type,
                    content = content,
                    unknownFields = unknownFields
                )
            }

            // Drops only the unknown bytes; the name, MIME type and content stay in the redacted
            // copy.
            override fun redact(value: UploadFileRequest): UploadFileRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
