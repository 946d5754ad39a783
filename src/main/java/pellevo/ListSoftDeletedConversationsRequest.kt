/*
 * Holds a paged listing request, with a page size, an optional page token and an optional
 * workspace_id, as an immutable proto3 message that ADAPTER converts to and from protobuf bytes.
 * Decoding reads tags 1 to 3 into these fields and keeps any other tag in unknownFields, which
 * each encode writes back out. Encoding, sizing, equality, hashing and toString all cover the same
 * three fields plus unknownFields. Any change must be made through copy.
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
 * Only page_size carries OMIT_IDENTITY, so a 0 there is never sent and decodes back as 0. The two
 * strings are omitted only when null.
 */
class ListSoftDeletedConversationsRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "pageSize",
        schemaIndex = 0,
    )
    val page_size: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "pageToken",
        schemaIndex = 1,
    )
    val page_token: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "workspaceId",
        schemaIndex = 2,
    )
    val workspace_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListSoftDeletedConversationsRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws AssertionError, so callers must use copy to change a request.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Arguments are passed by position to the constructor, so their order here must match the
     * constructor's order: page_size, page_token, workspace_id, unknownFields.
     */
    fun copy(
        page_size: Long = this.page_size,
        page_token: String? = this.page_token,
        workspace_id: String? = this.workspace_id,
        unknownFields: ByteString = this.unknownFields,
    ): ListSoftDeletedConversationsRequest = ListSoftDeletedConversationsRequest(
        page_size,
        page_token,
        workspace_id,
        unknownFields
    )

    /**
     * Equality requires all three fields and the unknown bytes to match. A null and a non-null
     * workspace_id are never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListSoftDeletedConversationsRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (page_size != other.page_size) return false
        if (page_token != other.page_token) return false
        if (workspace_id != other.workspace_id) return false
        return true
    }

    /**
     * Each field is folded in with a factor of 37, and a null string contributes 0. The result is
     * cached in the inherited hashCode field unless it comes out as 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + page_size.hashCode()
            result = result * 37 + (page_token?.hashCode() ?: 0)
            result = result * 37 + (workspace_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // page_size always appears, even at 0. Null strings are left out, and non-null ones are
        // passed through sanitize.
        result += "page_size=$page_size"
        if (page_token != null) result += "page_token=${sanitize(page_token)}"
        if (workspace_id != null) result += "workspace_id=${sanitize(workspace_id)}"
        return result.joinToString(prefix = "ListSoftDeletedConversationsRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListSoftDeletedConversationsRequest> = object : ProtoAdapter<ListSoftDeletedConversationsRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ListSoftDeletedConversationsRequest::class,
            "type.googleapis.com/pellevo.ListSoftDeletedConversationsRequest",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            // Example: page_size = 200 costs 1 tag byte plus a 2-byte varint, and workspace_id
            // "ab" costs 1 tag byte, 1 length byte and 2 data bytes. With a null page_token and no
            // unknown fields, the total is 3 + 4 = 7.
            override fun encodedSize(value: ListSoftDeletedConversationsRequest): Int {
                var size = value.unknownFields.size
                if (value.page_size != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.page_size)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.page_token)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.workspace_id)
                return size
            }

            // Fields are written in tag order 1, 2, 3, then the unknown bytes. This must stay in
            // step with encodedSize, which has to count exactly what is written here.
            override fun encode(writer: ProtoWriter, value: ListSoftDeletedConversationsRequest) {
                if (value.page_size != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.page_size)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_token)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.workspace_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so tags run 3, 2, 1 after the unknown bytes, which
            // yields the same forward layout as the encode above.
            override fun encode(writer: ReverseProtoWriter, value: ListSoftDeletedConversationsRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.workspace_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_token)
                if (value.page_size != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.page_size)
            }

            // Locals start at the proto3 defaults, so a missing tag leaves 0 or null. A tag that
            // repeats keeps its last value.
            override fun decode(reader: ProtoReader): ListSoftDeletedConversationsRequest {
                var page_size = 0L
                var page_token: String? = null
                var workspace_id: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> page_size = ProtoAdapter.INT64.decode(reader)
                        2 -> page_token = ProtoAdapter.STRING.decode(reader)
                        3 -> workspace_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListSoftDeletedConversationsRequest(
                    page_size = page_size,
                    page_token = page_token,
                    workspace_id = workspace_id,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked redacted, so only the unknown fields are cleared.
            override fun redact(value: ListSoftDeletedConversationsRequest): ListSoftDeletedConversationsRequest =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * A fixed serialVersionUID of 0 is used for Java serialization of this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
