/*
 * Models one post from a search as a protobuf message of four strings (post id, username, text,
 * profile image URL), with the Wire adapter that sizes, writes, reads and redacts it. ADAPTER
 * writes a field only when its string is non-empty, and the decoder starts every field at the
 * empty string, so an empty string and an absent field are the same value. Bytes the decoder does
 * not recognize travel in unknownFields and are written back after the known fields; equality and
 * hashing include them.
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
 * One post found by a search. Empty strings are defaults and are not written.
 */
class XPost(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "postId",
        schemaIndex = 0
    )
    val post_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val username: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val text: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "profileImageUrl",
        schemaIndex = 3
    )
    val profile_image_url: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<XPost, Nothing>(ADAPTER, unknownFields) {
    /** The post as PreviewChatComponent writes it (camel-case names). */
    constructor(postId: String, username: String, text: String, profileImageUrl: String) :
        this(post_id = postId, username = username, text = text, profile_image_url = profileImageUrl)

    /**
     * Always throws; build instances with a constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Every argument defaults to the current value, so copy(text = "x") changes only the text and
     * keeps the other strings and the unknown fields.
     */
    fun copy(
        post_id: String = this.post_id,
        username: String = this.username,
        text: String = this.text,
        profile_image_url: String = this.profile_image_url,
        unknownFields: ByteString = this.unknownFields
    ): XPost = XPost(post_id, username, text, profile_image_url, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is XPost) return false
        // Unknown bytes are compared first, so two posts with equal strings but different unknown
        // fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (post_id != other.post_id) return false
        if (username != other.username) return false
        if (text != other.text) return false
        if (profile_image_url != other.profile_image_url) return false
        return true
    }

    override fun hashCode(): Int {
        // Reads the hash cached on the message; 0 means it has not been computed, so a real hash
        // of 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + post_id.hashCode()
            result = result * 37 + username.hashCode()
            result = result * 37 + text.hashCode()
            result = result * 37 + profile_image_url.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // All four fields are printed even when empty, and each value passes through Wire's
        // sanitize first.
        result += """post_id=${sanitize(post_id)}"""
        result += """username=${sanitize(username)}"""
        result += """text=${sanitize(text)}"""
        result += """profile_image_url=${sanitize(profile_image_url)}"""
        return result.joinToString(prefix = "XPost{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<XPost> = object : ProtoAdapter<XPost>(
            FieldEncoding.LENGTH_DELIMITED,
            XPost::class,
            "type.googleapis.com/pellevo.XPost",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            // Only non-empty strings count. XPost("1", "", "hi", "") sizes to (1 + 1 + 1) + (1 + 1
            // + 2) = 7 bytes: a tag, a length and the UTF-8 body for fields 1 and 3.
            override fun encodedSize(value: XPost): Int {
                var size = value.unknownFields.size
                if (value.post_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.post_id)
                if (value.username != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.username)
                if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.text)
                if (value.profile_image_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.profile_image_url)
                return size
            }

            // Tags go out in ascending order and skip empty strings exactly as encodedSize does,
            // so the declared size matches the bytes written.
            override fun encode(writer: ProtoWriter, value: XPost) {
                if (value.post_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.post_id)
                if (value.username != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username)
                if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text)
                if (value.profile_image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.profile_image_url)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds from the end, so the fields go in the opposite order to
            // produce the same bytes as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: XPost) {
                writer.writeBytes(value.unknownFields)
                if (value.profile_image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.profile_image_url)
                if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text)
                if (value.username != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username)
                if (value.post_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.post_id)
            }

            override fun decode(reader: ProtoReader): XPost {
                var post_id: String = ""
                var username: String = ""
                var text: String = ""
                var profile_image_url: String = ""
                // beginMessage and endMessageAndGetUnknownFields must pair on the same token; the
                // loop reads every tag between them, and nextTag returns -1 at the end of the
                // message.
                val token = reader.beginMessage()
                while (true) {
                    // If a tag appears twice, the last value wins; unrecognized tags go through
                    // readUnknownField so they can be returned with the unknown fields.
                    when (val tag = reader.nextTag()) {
                        1 -> post_id = ProtoAdapter.STRING.decode(reader)
                        2 -> username = ProtoAdapter.STRING.decode(reader)
                        3 -> text = ProtoAdapter.STRING.decode(reader)
                        4 -> profile_image_url = ProtoAdapter.STRING.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknown fields can be taken only after the loop has reached the end of the
                // message.
                return XPost(post_id, username, text, profile_image_url, reader.endMessageAndGetUnknownFields(token))
            }

            // No string is marked as redacted, so all four are kept; only the unknown fields are
            // cleared.
            override fun redact(value: XPost): XPost = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed version number for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
