/*
 * Defines two proto3 request messages for changing conversations, each with a companion ADAPTER
 * that sizes, writes, reads and redacts it. UpdateConversationRequest names a conversation by
 * conversation_id and carries title and starred as nullable fields, so null means not given, while
 * any non-null value is sent, even an empty title or false. DeleteConversationRequest carries only
 * the conversation_id. In both, an empty conversation_id is left off the wire and decodes back as
 * empty. Unrecognized tags are kept in unknownFields and written again after the known fields.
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
import okio.ByteString

/** Changes a conversation: its [title] and whether it is [starred] (pinned), each when given. */
class UpdateConversationRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "conversationId")
    val conversation_id: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val title: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    val starred: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdateConversationRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are deprecated", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated")

    /**
     * Two requests are equal only when their unknown bytes match too; a null title and an empty
     * title are not equal.
     */
    override fun equals(other: Any?) = other is UpdateConversationRequest && unknownFields == other.unknownFields &&
        conversation_id == other.conversation_id && title == other.title && starred == other.starred

    /**
     * Built fresh on every call from a list of all four values rather than cached in Message's
     * hashCode field.
     */
    override fun hashCode() = listOf(unknownFields, conversation_id, title, starred).hashCode()

    override fun toString() = "UpdateConversationRequest{conversation_id=$conversation_id, title=$title, starred=$starred}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateConversationRequest> = object : ProtoAdapter<UpdateConversationRequest>(
            FieldEncoding.LENGTH_DELIMITED, UpdateConversationRequest::class, "type.googleapis.com/pellevo.UpdateConversationRequest",
            Syntax.PROTO_3, null, "chat.proto",
        ) {
            // Wire's encodedSizeWithTag counts a null value as zero bytes, so an unset title or
            // starred adds nothing; starred = false still costs 2 bytes, one key byte and one
            // value byte.
            override fun encodedSize(value: UpdateConversationRequest): Int = value.unknownFields.size +
                (if (value.conversation_id != "") STRING.encodedSizeWithTag(1, value.conversation_id) else 0) +
                STRING.encodedSizeWithTag(2, value.title) + BOOL.encodedSizeWithTag(3, value.starred)

            // Writes the fields in tag order with unknownFields last; encodeWithTag skips a null
            // title or starred, so only the values the caller gave are written.
            override fun encode(writer: ProtoWriter, value: UpdateConversationRequest) {
                if (value.conversation_id != "") STRING.encodeWithTag(writer, 1, value.conversation_id)
                STRING.encodeWithTag(writer, 2, value.title)
                BOOL.encodeWithTag(writer, 3, value.starred)
                writer.writeBytes(value.unknownFields)
            }

            // Writes in reverse tag order with unknownFields first because the reverse writer
            // prepends; the resulting bytes match the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: UpdateConversationRequest) {
                writer.writeBytes(value.unknownFields)
                BOOL.encodeWithTag(writer, 3, value.starred)
                STRING.encodeWithTag(writer, 2, value.title)
                if (value.conversation_id != "") STRING.encodeWithTag(writer, 1, value.conversation_id)
            }

            override fun decode(reader: ProtoReader): UpdateConversationRequest {
                var id = ""
                var title: String? = null
                var starred: Boolean? = null
                // Tags 2 and 3 stay null unless they are present on the wire, so the difference
                // between given and not given survives a round trip; a repeated tag keeps its last
                // value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = STRING.decode(reader)
                        2 -> title = STRING.decode(reader)
                        3 -> starred = BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateConversationRequest(id, title, starred, unknownFields)
            }

            // Keeps all three known fields and drops only unknownFields by building a new request
            // without them.
            override fun redact(value: UpdateConversationRequest) = UpdateConversationRequest(value.conversation_id, value.title, value.starred)
        }
    }
}

/** Names the conversation to delete: moved to recently deleted, or, from there, deleted for good. */
class DeleteConversationRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "conversationId")
    val conversation_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeleteConversationRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are deprecated", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated")

    override fun equals(other: Any?) = other is DeleteConversationRequest && unknownFields == other.unknownFields && conversation_id == other.conversation_id

    /**
     * Computed on each call rather than cached, from the unknown bytes and the id.
     */
    override fun hashCode() = unknownFields.hashCode() * 37 + conversation_id.hashCode()

    override fun toString() = "DeleteConversationRequest{conversation_id=$conversation_id}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeleteConversationRequest> = object : ProtoAdapter<DeleteConversationRequest>(
            FieldEncoding.LENGTH_DELIMITED, DeleteConversationRequest::class, "type.googleapis.com/pellevo.DeleteConversationRequest",
            Syntax.PROTO_3, null, "chat.proto",
        ) {
            override fun encodedSize(value: DeleteConversationRequest): Int = value.unknownFields.size +
                (if (value.conversation_id != "") STRING.encodedSizeWithTag(1, value.conversation_id) else 0)

            override fun encode(writer: ProtoWriter, value: DeleteConversationRequest) {
                if (value.conversation_id != "") STRING.encodeWithTag(writer, 1, value.conversation_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: DeleteConversationRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.conversation_id != "") STRING.encodeWithTag(writer, 1, value.conversation_id)
            }

            override fun decode(reader: ProtoReader): DeleteConversationRequest {
                var id = ""
                // Only tag 1 is known; every other tag is read into unknownFields.
                val unknownFields = reader.forEachTag { tag -> if (tag == 1) id = STRING.decode(reader) else reader.readUnknownField(tag) }
                return DeleteConversationRequest(id, unknownFields)
            }

            // Keeps the id and drops only the unknown bytes.
            override fun redact(value: DeleteConversationRequest) = DeleteConversationRequest(value.conversation_id)
        }
    }
}
