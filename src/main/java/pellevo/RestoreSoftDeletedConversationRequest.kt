/*
 * Defines a Wire protobuf message that carries one conversation_id string for a request to restore
 * a soft-deleted conversation. The companion ADAPTER sizes, encodes and decodes that single field,
 * keeps bytes from unknown tags, and produces redacted copies. The field follows the proto3 rule
 * of leaving out its default, so an empty id is never written.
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
 * OMIT_IDENTITY means the empty string is the default and is not encoded. An empty id and a
 * missing field therefore decode to the same value.
 */
class RestoreSoftDeletedConversationRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "conversationId",
        schemaIndex = 0,
    )
    val conversation_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RestoreSoftDeletedConversationRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are deprecated", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RestoreSoftDeletedConversationRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (conversation_id != other.conversation_id) return false
        return true
    }

    /**
     * The hash is cached like in ResponseStep: unknownFields hash * 37 + conversation_id hash, and
     * a computed 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + conversation_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * conversation_id is always printed, even when empty, and its value passes through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """conversation_id=${sanitize(conversation_id)}"""
        return result.joinToString(prefix = "RestoreSoftDeletedConversationRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        conversation_id: String = this.conversation_id,
        unknownFields: ByteString = this.unknownFields,
    ): RestoreSoftDeletedConversationRequest = RestoreSoftDeletedConversationRequest(conversation_id, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<RestoreSoftDeletedConversationRequest> = object : ProtoAdapter<RestoreSoftDeletedConversationRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            RestoreSoftDeletedConversationRequest::class,
            "type.googleapis.com/pellevo.RestoreSoftDeletedConversationRequest",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            // With conversation_id "" the size is only unknownFields.size, which matches encode
            // skipping the field.
            override fun encodedSize(value: RestoreSoftDeletedConversationRequest): Int {
                var size = value.unknownFields.size
                if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RestoreSoftDeletedConversationRequest) {
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go first because the writer works backwards, so they still end up
            // after field 1.
            override fun encode(writer: ReverseProtoWriter, value: RestoreSoftDeletedConversationRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
            }

            // The id starts at "" so that a message without tag 1 gets the default. If tag 1
            // appears more than once, each decode overwrites the value and the last one wins.
            override fun decode(reader: ProtoReader): RestoreSoftDeletedConversationRequest {
                var conversation_id = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RestoreSoftDeletedConversationRequest(
                    conversation_id = conversation_id,
                    unknownFields = unknownFields
                )
            }

            // Only unknown fields are cleared, and conversation_id is kept as it is.
            override fun redact(value: RestoreSoftDeletedConversationRequest): RestoreSoftDeletedConversationRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
