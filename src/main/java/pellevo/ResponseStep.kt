/*
 * Defines one step of a response as a protobuf message built on Wire. It holds six repeated
 * fields: plain string lists and lists of nested WebSearchResult, XPost and ToolUsageResult
 * messages. Instances are read-only, and changes go through copy. The companion ADAPTER turns
 * instances into protobuf bytes and back, and it also produces redacted copies. Field tags 1 to 6
 * are fixed by the WireField annotations, and every adapter method must use the same tag for each
 * field. Bytes under tags the decoder does not know are kept in unknownFields, so encoding again
 * reproduces them.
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
 * Each constructor list is stored in its property through immutableCopyOf, and unknownFields is
 * handed to Message.
 */
class ResponseStep(
    text: List<String> = emptyList(),
    tags: List<String> = emptyList(),
    web_search_results: List<WebSearchResult> = emptyList(),
    xpost_ids: List<String> = emptyList(),
    xposts: List<XPost> = emptyList(),
    tool_usage_results: List<ToolUsageResult> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ResponseStep, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is a repeated string, so encode writes one tagged entry per element and decode appends
     * one element per entry it meets.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    val text: List<String> = immutableCopyOf("text", text)

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    val tags: List<String> = immutableCopyOf("tags", tags)

    /**
     * The jsonName gives the camel-case key used in JSON, while the property keeps the proto field
     * name.
     */
    @field:WireField(
        tag = 3,
        adapter = "pellevo.WebSearchResult#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "webSearchResults",
        schemaIndex = 2,
    )
    val web_search_results: List<WebSearchResult> = immutableCopyOf("web_search_results", web_search_results)

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "xpostIds",
        schemaIndex = 3,
    )
    val xpost_ids: List<String> = immutableCopyOf("xpost_ids", xpost_ids)

    /**
     * Elements are nested messages, so size, encode, decode and redact all go through
     * XPost.ADAPTER.
     */
    @field:WireField(
        tag = 5,
        adapter = "pellevo.XPost#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
    )
    val xposts: List<XPost> = immutableCopyOf("xposts", xposts)

    @field:WireField(
        tag = 6,
        adapter = "pellevo.ToolUsageResult#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "toolUsageResults",
        schemaIndex = 5,
    )
    val tool_usage_results: List<ToolUsageResult> = immutableCopyOf("tool_usage_results", tool_usage_results)

    /**
     * This always throws, so callers must build changed instances with copy.
     */
    @Deprecated(message = "Builders are deprecated", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Lists compare element by element in order, so the same items in a different order are not
     * equal, and differing unknownFields also make two instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ResponseStep) return false
        if (unknownFields != other.unknownFields) return false
        if (text != other.text) return false
        if (tags != other.tags) return false
        if (web_search_results != other.web_search_results) return false
        if (xpost_ids != other.xpost_ids) return false
        if (xposts != other.xposts) return false
        if (tool_usage_results != other.tool_usage_results) return false
        return true
    }

    /**
     * The result is cached in Message's hashCode slot, and 0 means not yet computed. If the
     * combined hash is really 0, it is recomputed on every call. Each field folds in as result *
     * 37 + field hash, so with unknownFields hash h the value after text is h * 37 +
     * text.hashCode().
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + text.hashCode()
            result = result * 37 + tags.hashCode()
            result = result * 37 + web_search_results.hashCode()
            result = result * 37 + xpost_ids.hashCode()
            result = result * 37 + xposts.hashCode()
            result = result * 37 + tool_usage_results.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Empty lists are left out, so an instance with every list empty prints "ResponseStep{}".
     * String lists go through sanitize, and nested messages print with their own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (text.isNotEmpty()) result += """text=${sanitize(text)}"""
        if (tags.isNotEmpty()) result += """tags=${sanitize(tags)}"""
        if (web_search_results.isNotEmpty()) result += """web_search_results=$web_search_results"""
        if (xpost_ids.isNotEmpty()) result += """xpost_ids=${sanitize(xpost_ids)}"""
        if (xposts.isNotEmpty()) result += """xposts=$xposts"""
        if (tool_usage_results.isNotEmpty()) result += """tool_usage_results=$tool_usage_results"""
        return result.joinToString(prefix = "ResponseStep{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, and the result is a new instance made by the
     * constructor.
     */
    fun copy(
        text: List<String> = this.text,
        tags: List<String> = this.tags,
        web_search_results: List<WebSearchResult> = this.web_search_results,
        xpost_ids: List<String> = this.xpost_ids,
        xposts: List<XPost> = this.xposts,
        tool_usage_results: List<ToolUsageResult> = this.tool_usage_results,
        unknownFields: ByteString = this.unknownFields,
    ): ResponseStep = ResponseStep(text, tags, web_search_results, xpost_ids, xposts, tool_usage_results, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ResponseStep> = object : ProtoAdapter<ResponseStep>(
            FieldEncoding.LENGTH_DELIMITED,
            ResponseStep::class,
            "type.googleapis.com/pellevo.ResponseStep",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            // Each term must match what encode writes for the same tag, and an empty list adds
            // nothing. The size of unknownFields is added as is, because those bytes are written
            // back unchanged.
            override fun encodedSize(value: ResponseStep): Int = ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.text) +
                    ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.tags) +
                    WebSearchResult.ADAPTER.asRepeated().encodedSizeWithTag(3, value.web_search_results) +
                    ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.xpost_ids) +
                    XPost.ADAPTER.asRepeated().encodedSizeWithTag(5, value.xposts) +
                    ToolUsageResult.ADAPTER.asRepeated().encodedSizeWithTag(6, value.tool_usage_results) +
                    value.unknownFields.size

            // Fields are written in tag order from 1 to 6, and the unknown bytes are appended
            // last.
            override fun encode(writer: ProtoWriter, value: ResponseStep) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.text)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.tags)
                WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.web_search_results)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.xpost_ids)
                XPost.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.xposts)
                ToolUsageResult.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tool_usage_results)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output from the end backwards, so the steps run in
            // reverse: unknown fields first, then tags 6 down to 1. The finished bytes then match
            // the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ResponseStep) {
                writer.writeBytes(value.unknownFields)
                ToolUsageResult.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tool_usage_results)
                XPost.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.xposts)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.xpost_ids)
                WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.web_search_results)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.tags)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.text)
            }

            // Tags can arrive in any order and may repeat, and each occurrence appends to its list
            // in the order it arrives. forEachTag returns the bytes that readUnknownField kept for
            // tags other than 1 to 6.
            override fun decode(reader: ProtoReader): ResponseStep {
                val text = mutableListOf<String>()
                val tags = mutableListOf<String>()
                val web_search_results = mutableListOf<WebSearchResult>()
                val xpost_ids = mutableListOf<String>()
                val xposts = mutableListOf<XPost>()
                val tool_usage_results = mutableListOf<ToolUsageResult>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> text.add(ProtoAdapter.STRING.decode(reader))
                        2 -> tags.add(ProtoAdapter.STRING.decode(reader))
                        3 -> web_search_results.add(WebSearchResult.ADAPTER.decode(reader))
                        4 -> xpost_ids.add(ProtoAdapter.STRING.decode(reader))
                        5 -> xposts.add(XPost.ADAPTER.decode(reader))
                        6 -> tool_usage_results.add(ToolUsageResult.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ResponseStep(
                    text = text,
                    tags = tags,
                    web_search_results = web_search_results,
                    xpost_ids = xpost_ids,
                    xposts = xposts,
                    tool_usage_results = tool_usage_results,
                    unknownFields = unknownFields
                )
            }

            // Nested message lists are redacted element by element by their own adapters. The
            // string lists pass through unchanged, and unknown fields are dropped.
            override fun redact(value: ResponseStep): ResponseStep = value.copy(
                web_search_results = value.web_search_results.redactElements(WebSearchResult.ADAPTER),
                xposts = value.xposts.redactElements(XPost.ADAPTER),
                tool_usage_results = value.tool_usage_results.redactElements(ToolUsageResult.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
