/*
 * Holds one page of ShareLink results plus an optional token for the next page, as an immutable
 * proto3 message with a companion ADAPTER for wire encoding. share_links is a repeated field. Each
 * ShareLink is encoded, decoded and redacted through ShareLink.ADAPTER. Unrecognised tags are kept
 * in unknownFields and written back after the known fields.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * share_links is a plain constructor parameter rather than a property, so the value a caller
 * passes is never stored directly. Only the property below keeps it.
 */
class ListShareLinksResponse(
    share_links: List<ShareLink> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "nextPageToken",
        schemaIndex = 1,
    )
    val next_page_token: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListShareLinksResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "pellevo.ShareLink#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "shareLinks",
        schemaIndex = 0,
    )
    /**
     * The list is stored through immutableCopyOf rather than as passed in, so the mutable list
     * built in decode is not exposed as the message's list.
     */
    val share_links: List<ShareLink> = immutableCopyOf("share_links", share_links)

    /**
     * Calling this always throws AssertionError, so any change must go through copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Any list passed here goes back through the constructor, and so through immutableCopyOf
     * again.
     */
    fun copy(
        share_links: List<ShareLink> = this.share_links,
        next_page_token: String? = this.next_page_token,
        unknownFields: ByteString = this.unknownFields,
    ): ListShareLinksResponse = ListShareLinksResponse(share_links, next_page_token, unknownFields)

    /**
     * share_links is compared as a list, so the same links in a different order make the responses
     * unequal. unknownFields are compared as well.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListShareLinksResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (share_links != other.share_links) return false
        if (next_page_token != other.next_page_token) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field after the first call, and recomputed on
     * each call only when it comes out as 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + share_links.hashCode()
            result = result * 37 + (next_page_token?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list and a null token are both left out, so a default response prints as
        // ListShareLinksResponse{}.
        if (share_links.isNotEmpty()) result += "share_links=$share_links"
        if (next_page_token != null) result += "next_page_token=${sanitize(next_page_token)}"
        return result.joinToString(prefix = "ListShareLinksResponse{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListShareLinksResponse> = object : ProtoAdapter<ListShareLinksResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            ListShareLinksResponse::class,
            "type.googleapis.com/pellevo.ListShareLinksResponse",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            override fun encodedSize(value: ListShareLinksResponse): Int {
                var size = value.unknownFields.size
                // asRepeated writes each ShareLink as its own tag-1 length-delimited record, so an
                // empty list adds 0 bytes. The size grows with the encoded size of every element.
                size += ShareLink.ADAPTER.asRepeated().encodedSizeWithTag(1, value.share_links)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.next_page_token)
                return size
            }

            // Tag 1 is written before tag 2, then the unknown bytes follow. A null next_page_token
            // writes nothing.
            override fun encode(writer: ProtoWriter, value: ListShareLinksResponse) {
                ShareLink.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.share_links)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.next_page_token)
                writer.writeBytes(value.unknownFields)
            }

            // Because the writer fills from the back, the unknown bytes come first here and tag 1
            // comes last, which gives the same layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ListShareLinksResponse) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.next_page_token)
                ShareLink.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.share_links)
            }

            override fun decode(reader: ProtoReader): ListShareLinksResponse {
                // Each tag-1 occurrence is decoded as one ShareLink and appended, so list order
                // follows wire order. Repeated tag-2 values keep only the last one.
                val share_links = mutableListOf<ShareLink>()
                var next_page_token: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> share_links.add(ShareLink.ADAPTER.decode(reader))
                        2 -> next_page_token = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListShareLinksResponse(
                    share_links = share_links,
                    next_page_token = next_page_token,
                    unknownFields = unknownFields
                )
            }

            // Unlike the request messages, redaction also rewrites each ShareLink through
            // ShareLink.ADAPTER's redact, and it drops the unknown fields.
            override fun redact(value: ListShareLinksResponse): ListShareLinksResponse = value.copy(
                share_links = value.share_links.redactElements(ShareLink.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
