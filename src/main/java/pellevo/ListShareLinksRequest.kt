/*
 * Holds a page size and an optional page token as an immutable proto3 message, and its companion
 * ADAPTER converts it to and from protobuf wire bytes. Decoding gathers any tags it does not
 * recognise into unknownFields, and encoding writes them back after the known fields, so they
 * survive a decode and re-encode. Values are changed only through copy, because newBuilder always
 * throws.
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
 * page_size is marked OMIT_IDENTITY, so 0 is never written and an absent field decodes as 0; a
 * sender cannot tell the receiver apart "0" from "not set". page_token has no such label, so null
 * is the only value left off the wire.
 */
class ListShareLinksRequest(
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
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListShareLinksRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws AssertionError, so any code that needs a changed request must go
     * through copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Every parameter defaults to the current value, so copy(page_size = 50) keeps the same
     * page_token and unknownFields.
     */
    fun copy(
        page_size: Long = this.page_size,
        page_token: String? = this.page_token,
        unknownFields: ByteString = this.unknownFields,
    ): ListShareLinksRequest = ListShareLinksRequest(page_size, page_token, unknownFields)

    /**
     * unknownFields are part of equality, so two requests with the same page_size and page_token
     * but different unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListShareLinksRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (page_size != other.page_size) return false
        if (page_token != other.page_token) return false
        return true
    }

    override fun hashCode(): Int {
        // The hashCode field inherited from Message stays 0 until the first call stores a result;
        // if the computed value happens to be 0 it is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + page_size.hashCode()
            result = result * 37 + (page_token?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // page_size is printed even when it is 0, while page_token appears only when non-null and
        // is passed through sanitize first.
        result += "page_size=$page_size"
        if (page_token != null) result += "page_token=${sanitize(page_token)}"
        return result.joinToString(prefix = "ListShareLinksRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListShareLinksRequest> = object : ProtoAdapter<ListShareLinksRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ListShareLinksRequest::class,
            "type.googleapis.com/pellevo.ListShareLinksRequest",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            // Example: page_size = 20, page_token null and no unknown fields gives 1 tag byte plus
            // 1 varint byte, so 2. A negative page_size costs 11 bytes, because protobuf int64
            // writes negatives as 10-byte varints.
            override fun encodedSize(value: ListShareLinksRequest): Int {
                var size = value.unknownFields.size
                if (value.page_size != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.page_size)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.page_token)
                return size
            }

            // Fields go out in tag order, followed by the raw unknownFields bytes. A null
            // page_token writes nothing for tag 2.
            override fun encode(writer: ProtoWriter, value: ListShareLinksRequest) {
                if (value.page_size != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.page_size)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_token)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards, so the steps run in the
            // opposite order to produce the same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ListShareLinksRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_token)
                if (value.page_size != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.page_size)
            }

            // Fields that are absent keep their defaults. If tag 1 or 2 appears more than once,
            // the last value wins, and forEachTag returns the bytes of every other tag as the
            // unknown fields.
            override fun decode(reader: ProtoReader): ListShareLinksRequest {
                var page_size = 0L
                var page_token: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> page_size = ProtoAdapter.INT64.decode(reader)
                        2 -> page_token = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListShareLinksRequest(
                    page_size = page_size,
                    page_token = page_token,
                    unknownFields = unknownFields
                )
            }

            // Neither field is marked as redacted, so redaction only drops the unknown fields.
            override fun redact(value: ListShareLinksRequest): ListShareLinksRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
