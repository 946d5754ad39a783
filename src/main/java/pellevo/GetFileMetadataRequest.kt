/*
 * Carries the id of one uploaded file as a proto3 request: file_id on tag 1, with JSON name
 * fileId, plus unknownFields. The companion ADAPTER sizes, writes and reads it, and it leaves an
 * empty id off the wire. redact clears only the unknown fields. equals and hashCode cover both
 * values, and copy stands in for newBuilder, which always throws.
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

/** Asks for the metadata of one uploaded file. */
class GetFileMetadataRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fileId",
        schemaIndex = 0,
    )
    val file_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetFileMetadataRequest, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    fun copy(
        file_id: String = this.file_id,
        unknownFields: ByteString = this.unknownFields,
    ): GetFileMetadataRequest = GetFileMetadataRequest(file_id, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetFileMetadataRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (file_id != other.file_id) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited field with 0 meaning not yet computed, so a real
        // hash of 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + file_id.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The id is printed even when empty, after passing through sanitize.
        result += "file_id=${sanitize(file_id)}"
        return result.joinToString(prefix = "GetFileMetadataRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetFileMetadataRequest> = object : ProtoAdapter<GetFileMetadataRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetFileMetadataRequest::class,
            "type.googleapis.com/pellevo.GetFileMetadataRequest",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            override fun encodedSize(value: GetFileMetadataRequest): Int {
                var size = value.unknownFields.size
                // An empty id adds nothing, so an empty id and an absent one are the same bytes.
                // For id "f1": 1 key byte + 1 length byte + 2 = 4.
                if (value.file_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetFileMetadataRequest) {
                if (value.file_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetFileMetadataRequest) {
                writer.writeBytes(value.unknownFields)
                // Unknown fields come first for the reverse writer so they land after the id in
                // the final output.
                if (value.file_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_id)
            }

            override fun decode(reader: ProtoReader): GetFileMetadataRequest {
                var file_id = ""
                // forEachTag runs the block for every field and returns the bytes of those passed
                // to readUnknownField. A repeated tag 1 leaves the last id.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> file_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetFileMetadataRequest(
                    file_id = file_id,
                    unknownFields = unknownFields
                )
            }

            // The file id is kept; only unknown fields are removed.
            override fun redact(value: GetFileMetadataRequest): GetFileMetadataRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
