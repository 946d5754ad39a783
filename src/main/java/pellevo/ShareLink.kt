/*
 * Holds a share link record with three string ids, a public flag and two optional timestamps, and
 * converts it to and from the protobuf wire format through the ADAPTER in its companion. Instances
 * are immutable: copy makes altered versions, and equals, hashCode and toString all cover the same
 * six fields plus any unrecognized bytes kept from decoding. The adapter's encodedSize and both
 * encode methods skip the same default values, so the size it reports matches the bytes written.
 * decode rebuilds an instance and keeps tags it does not know in unknownFields, so a later encode
 * writes them back.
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
import java.time.Instant
import okio.ByteString

/**
 * Each field carries its tag and adapter in WireField. OMIT_IDENTITY means a proto3 default (empty
 * string, false) is left off the wire, and the two Instant fields use null for absent rather than
 * a zero time.
 */
class ShareLink(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "shareLinkId",
        schemaIndex = 0
    )
    val share_link_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "conversationId",
        schemaIndex = 1
    )
    val conversation_id: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "responseId",
        schemaIndex = 2
    )
    val response_id: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isPublic",
        schemaIndex = 3
    )
    val is_public: Boolean = false,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "createTime",
        schemaIndex = 4
    )
    val create_time: Instant? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "modifyTime",
        schemaIndex = 5
    )
    val modify_time: Instant? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ShareLink, Nothing>(ADAPTER, unknownFields) {
    // Declared to return Nothing, so every call throws; use copy to get a changed instance.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Every argument defaults to the current value, so copy(is_public = true) keeps the ids,
    // timestamps and unknownFields and changes only the flag.
    fun copy(
        share_link_id: String = this.share_link_id,
        conversation_id: String = this.conversation_id,
        response_id: String = this.response_id,
        is_public: Boolean = this.is_public,
        create_time: Instant? = this.create_time,
        modify_time: Instant? = this.modify_time,
        unknownFields: ByteString = this.unknownFields
    ): ShareLink = ShareLink(
        share_link_id = share_link_id,
        conversation_id = conversation_id,
        response_id = response_id,
        is_public = is_public,
        create_time = create_time,
        modify_time = modify_time,
        unknownFields = unknownFields
    )

    // Two instances are equal only if every field and the preserved unknown bytes match, so a
    // decoded message that carried an extra unknown tag differs from one built by hand with the
    // same six fields.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShareLink) return false
        if (unknownFields != other.unknownFields) return false
        if (share_link_id != other.share_link_id) return false
        if (conversation_id != other.conversation_id) return false
        if (response_id != other.response_id) return false
        if (is_public != other.is_public) return false
        if (create_time != other.create_time) return false
        if (modify_time != other.modify_time) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached value; 0 means not computed yet.
        var result = hashCode
        // A hash that comes out as exactly 0 is never cached, so it is recomputed on each call;
        // the returned value is the same either way.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + share_link_id.hashCode()
            result = result * 37 + conversation_id.hashCode()
            result = result * 37 + response_id.hashCode()
            result = result * 37 + is_public.hashCode()
            // A null timestamp adds 0, which stays consistent with equals, where two nulls compare
            // equal.
            result = result * 37 + (create_time?.hashCode() ?: 0)
            result = result * 37 + (modify_time?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // The three strings go through sanitize, and the timestamps are listed only when set, so a
    // default instance prints just four entries.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """share_link_id=${sanitize(share_link_id)}"""
        result += """conversation_id=${sanitize(conversation_id)}"""
        result += """response_id=${sanitize(response_id)}"""
        result += """is_public=${is_public}"""
        if (create_time != null) result += """create_time=$create_time"""
        if (modify_time != null) result += """modify_time=$modify_time"""
        return result.joinToString(prefix = "ShareLink{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * JvmField makes ADAPTER a plain static field for Java callers. The type URL names this
         * message for packing, and the schema is proto3 from chat.proto.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ShareLink> = object : ProtoAdapter<ShareLink>(
            FieldEncoding.LENGTH_DELIMITED, 
            ShareLink::class, 
            "type.googleapis.com/pellevo.ShareLink", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            // Must apply the same skip conditions as encode, or a length prefix computed from it
            // would not match the bytes written. For example, share_link_id "abc" adds 5 bytes
            // (one tag byte, one length byte, three characters), and is_public true adds 2. An
            // all-default instance with no unknown fields has size 0.
            override fun encodedSize(value: ShareLink): Int {
                var size = value.unknownFields.size
                if (value.share_link_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.share_link_id)
                if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.conversation_id)
                if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.response_id)
                if (value.is_public != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_public)
                if (value.create_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5, value.create_time)
                if (value.modify_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(6, value.modify_time)
                return size
            }

            // Writes the fields that are set in tag order 1 to 6, then appends the unknown fields
            // as raw bytes at the end.
            override fun encode(writer: ProtoWriter, value: ShareLink) {
                if (value.share_link_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.share_link_id)
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.conversation_id)
                if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.response_id)
                if (value.is_public != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_public)
                if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.create_time)
                if (value.modify_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.modify_time)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run in the opposite
            // order, unknown bytes first and tag 1 last, to produce the same byte order as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ShareLink) {
                writer.writeBytes(value.unknownFields)
                if (value.modify_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.modify_time)
                if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.create_time)
                if (value.is_public != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_public)
                if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.response_id)
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.conversation_id)
                if (value.share_link_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.share_link_id)
            }

            // Locals start at the proto3 defaults, so any tag absent from the input leaves that
            // field empty, false or null.
            override fun decode(reader: ProtoReader): ShareLink {
                var shareLinkId = ""
                var conversationId = ""
                var responseId = ""
                var isPublic = false
                var createTime: Instant? = null
                var modifyTime: Instant? = null
                val token = reader.beginMessage()
                while (true) {
                    // If a tag appears more than once, the later value replaces the earlier one.
                    // nextTag returns -1 when the message ends, and any other tag number is read
                    // and kept rather than rejected.
                    when (val tag = reader.nextTag()) {
                        1 -> shareLinkId = ProtoAdapter.STRING.decode(reader)
                        2 -> conversationId = ProtoAdapter.STRING.decode(reader)
                        3 -> responseId = ProtoAdapter.STRING.decode(reader)
                        4 -> isPublic = ProtoAdapter.BOOL.decode(reader)
                        5 -> createTime = ProtoAdapter.INSTANT.decode(reader)
                        6 -> modifyTime = ProtoAdapter.INSTANT.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields needs the token from beginMessage and returns the
                // bytes gathered by readUnknownField, so unknown tags survive a decode and
                // re-encode.
                return ShareLink(
                    share_link_id = shareLinkId,
                    conversation_id = conversationId,
                    response_id = responseId,
                    is_public = isPublic,
                    create_time = createTime,
                    modify_time = modifyTime,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Keeps the ids and the flag as they are, passes each timestamp that is set through
            // the INSTANT adapter's redact, and always drops the unknown bytes.
            override fun redact(value: ShareLink): ShareLink = value.copy(
                create_time = value.create_time?.let { ProtoAdapter.INSTANT.redact(it) },
                modify_time = value.modify_time?.let { ProtoAdapter.INSTANT.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version number for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
