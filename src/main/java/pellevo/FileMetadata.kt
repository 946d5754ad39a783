/*
 * Holds an uploaded file's two proto3 string fields, file_metadata_id (tag 1) and file_uri (tag
 * 2), as an immutable Wire message. Any unrecognized tags are kept in unknownFields. The companion
 * ADAPTER sizes, writes and reads it; both strings are left off the wire when empty and decode
 * back as empty. Unlike the other messages here, decode walks the tags itself with beginMessage,
 * nextTag and endMessageAndGetUnknownFields instead of forEachTag.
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

/**
 * An uploaded file: its id and the path of its content on the asset host.
 */
class FileMetadata(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fileMetadataId",
        schemaIndex = 0
    )
    val file_metadata_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fileUri",
        schemaIndex = 1
    )
    val file_uri: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FileMetadata, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling it always throws; instances come from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        file_metadata_id: String = this.file_metadata_id,
        file_uri: String = this.file_uri,
        unknownFields: ByteString = this.unknownFields
    ): FileMetadata = FileMetadata(file_metadata_id, file_uri, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FileMetadata) return false
        if (unknownFields != other.unknownFields) return false
        if (file_metadata_id != other.file_metadata_id) return false
        if (file_uri != other.file_uri) return false
        return true
    }

    /**
     * Uses Message's cached hashCode field, where 0 means not yet computed, so the value is built
     * once from unknownFields and both strings and then reused.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + file_metadata_id.hashCode()
            result = result * 37 + file_uri.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """file_metadata_id=${sanitize(file_metadata_id)}"""
        result += """file_uri=${sanitize(file_uri)}"""
        return result.joinToString(prefix = "FileMetadata{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FileMetadata> = object : ProtoAdapter<FileMetadata>(
            FieldEncoding.LENGTH_DELIMITED,
            FileMetadata::class,
            "type.googleapis.com/pellevo.FileMetadata",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            override fun encodedSize(value: FileMetadata): Int {
                var size = value.unknownFields.size
                if (value.file_metadata_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_metadata_id)
                // Example: a 200-byte file_uri costs 203 bytes: one key byte, a two-byte length
                // varint and the content; an empty string costs nothing.
                if (value.file_uri != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.file_uri)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FileMetadata) {
                if (value.file_metadata_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_metadata_id)
                if (value.file_uri != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.file_uri)
                writer.writeBytes(value.unknownFields)
            }

            // Tag 2 is written before tag 1, and unknownFields first, because the reverse writer
            // prepends, so the output order matches the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: FileMetadata) {
                writer.writeBytes(value.unknownFields)
                if (value.file_uri != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.file_uri)
                if (value.file_metadata_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_metadata_id)
            }

            override fun decode(reader: ProtoReader): FileMetadata {
                var file_metadata_id: String = ""
                var file_uri: String = ""
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields
                // after the loop, which returns the bytes of every tag handed to readUnknownField.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message, which breaks the loop; a
                    // repeated tag keeps its last value.
                    when (val tag = reader.nextTag()) {
                        1 -> file_metadata_id = ProtoAdapter.STRING.decode(reader)
                        2 -> file_uri = ProtoAdapter.STRING.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FileMetadata(file_metadata_id, file_uri, reader.endMessageAndGetUnknownFields(token))
            }

            // Keeps both strings and drops only the unknown bytes.
            override fun redact(value: FileMetadata): FileMetadata = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
