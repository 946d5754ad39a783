/*
 * Decodes a search hit from tags 1 to 3 into url, title and image_url, and writes it back through
 * encodedSize and both encode methods. Each string is left out when empty, so absent and empty
 * decode alike. Tags outside 1 to 3 are kept as unknown bytes, written after the fields and
 * counted by equals and hashCode. A call with three positional strings picks the secondary
 * constructor, since it needs no default, so its first string is the title rather than the url.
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
 * One web page found by a search. Empty strings are defaults and are not written.
 */
class WebSearchResult(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val url: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val title: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "imageUrl",
        schemaIndex = 2
    )
    val image_url: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<WebSearchResult, Nothing>(ADAPTER, unknownFields) {
    /** The result as PreviewChatComponent writes it (camel-case names). */
    constructor(title: String, url: String, imageUrl: String) : this(url = url, title = title, image_url = imageUrl)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        url: String = this.url,
        title: String = this.title,
        image_url: String = this.image_url,
        unknownFields: ByteString = this.unknownFields
    ): WebSearchResult = WebSearchResult(url, title, image_url, unknownFields)

    /**
     * All fields and the unknown bytes must match, so two hits for the same url with different
     * titles are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WebSearchResult) return false
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (title != other.title) return false
        if (image_url != other.image_url) return false
        return true
    }

    /**
     * Cached in the base class field, with 0 meaning not yet computed. For an unknown hash of 2, a
     * url hash of 3 and a title hash of 4: 2 * 37 + 3 = 77, then 77 * 37 + 4 = 2853, before
     * image_url is added.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + image_url.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * All three strings are printed, empty ones included, each passed through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """url=${sanitize(url)}"""
        result += """title=${sanitize(title)}"""
        result += """image_url=${sanitize(image_url)}"""
        return result.joinToString(prefix = "WebSearchResult{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WebSearchResult> = object : ProtoAdapter<WebSearchResult>(
            FieldEncoding.LENGTH_DELIMITED,
            WebSearchResult::class,
            "type.googleapis.com/pellevo.WebSearchResult",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            // Adds a string only when it is not empty, as encode does; a url of 20 bytes adds 1
            // tag byte, 1 length byte and 20 bytes, so 22.
            override fun encodedSize(value: WebSearchResult): Int {
                var size = value.unknownFields.size
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
                if (value.image_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_url)
                return size
            }

            override fun encode(writer: ProtoWriter, value: WebSearchResult) {
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_url)
                writer.writeBytes(value.unknownFields)
            }

            // Tags are written 3, 2, 1 after the unknown bytes because ReverseProtoWriter fills
            // from the end; the result reads tags 1, 2, 3 and then the unknown bytes, as from the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: WebSearchResult) {
                writer.writeBytes(value.unknownFields)
                if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_url)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
            }

            // nextTag returns -1 when this message ends, and the token from beginMessage closes it
            // and yields the bytes of tags other than 1 to 3. A repeated tag replaces the earlier
            // value.
            override fun decode(reader: ProtoReader): WebSearchResult {
                var url: String = ""
                var title: String = ""
                var image_url: String = ""
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        2 -> title = ProtoAdapter.STRING.decode(reader)
                        3 -> image_url = ProtoAdapter.STRING.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WebSearchResult(url, title, image_url, reader.endMessageAndGetUnknownFields(token))
            }

            // Only the unknown bytes are removed; url, title and image_url stay.
            override fun redact(value: WebSearchResult): WebSearchResult = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
