/*
 * Carries a byte payload named video_bytes and a text string as one protobuf message, with an
 * ADAPTER in its companion that sizes, writes and reads it. Both fields default to empty and are
 * left off the wire when empty, so an all-default request encodes to nothing but its unknown
 * bytes. decode fills the two fields from tags 1 and 2 and keeps any other tags, so encoding the
 * result writes them back unchanged.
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
 * video_bytes is an okio ByteString, so the comparisons in equals and the adapter's emptiness
 * checks look at content, not identity.
 */
class ShareVoiceChatRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "videoBytes",
        schemaIndex = 0
    )
    val video_bytes: ByteString = ByteString.EMPTY,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val text: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ShareVoiceChatRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Every call throws, so copy is the way to derive a changed request.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Arguments left out keep their current values, including unknownFields, so copy(text = "hi")
     * keeps the same payload bytes.
     */
    fun copy(
        video_bytes: ByteString = this.video_bytes,
        text: String = this.text,
        unknownFields: ByteString = this.unknownFields
    ): ShareVoiceChatRequest = ShareVoiceChatRequest(
        video_bytes = video_bytes,
        text = text,
        unknownFields = unknownFields
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShareVoiceChatRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (video_bytes != other.video_bytes) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached value; 0 means not computed yet.
        var result = hashCode
        // A computed hash of 0 is not remembered, so such a value is rebuilt on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + video_bytes.hashCode()
            result = result * 37 + text.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The payload is printed through ByteString's own toString, while text goes through
        // sanitize.
        result += """video_bytes=$video_bytes"""
        result += """text=${sanitize(text)}"""
        return result.joinToString(prefix = "ShareVoiceChatRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ShareVoiceChatRequest> = object : ProtoAdapter<ShareVoiceChatRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ShareVoiceChatRequest::class, 
            "type.googleapis.com/pellevo.ShareVoiceChatRequest", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            // An empty payload and empty text add nothing. A 3-byte payload on tag 1 adds 5 bytes:
            // one tag byte, one length byte and the three data bytes.
            override fun encodedSize(value: ShareVoiceChatRequest): Int {
                var size = value.unknownFields.size
                if (value.video_bytes != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.video_bytes)
                if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ShareVoiceChatRequest) {
                if (value.video_bytes != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.video_bytes)
                if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
                writer.writeBytes(value.unknownFields)
            }

            // Runs the forward encode's steps in reverse: unknown bytes, then tag 2, then tag 1,
            // so the finished buffer reads tag 1 first.
            override fun encode(writer: ReverseProtoWriter, value: ShareVoiceChatRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
                if (value.video_bytes != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.video_bytes)
            }

            override fun decode(reader: ProtoReader): ShareVoiceChatRequest {
                var videoBytes = ByteString.EMPTY
                var text = ""
                val token = reader.beginMessage()
                while (true) {
                    // Tag -1 marks the end of the message. A repeated tag keeps its last value,
                    // and any other tag is stored as unknown.
                    when (val tag = reader.nextTag()) {
                        1 -> videoBytes = ProtoAdapter.BYTES.decode(reader)
                        2 -> text = ProtoAdapter.STRING.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ShareVoiceChatRequest(
                    video_bytes = videoBytes,
                    text = text,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only the unknown bytes are removed; video_bytes and text come back unchanged.
            override fun redact(value: ShareVoiceChatRequest): ShareVoiceChatRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version number for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
