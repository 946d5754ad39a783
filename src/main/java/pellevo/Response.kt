/*
 * Response holds one message of the pellevo chat schema as an immutable value, and its companion
 * holds the adapter that turns it into protobuf bytes and back. Values are made through the
 * constructor, through copy, or through ADAPTER.decode, which reads tags in a loop and passes what
 * it collected to the constructor. List and struct arguments go through immutableCopyOf or
 * immutableCopyOfStruct before they become properties. Writing uses encodedSize and one of two
 * encode overloads, and these must agree field for field on what they skip. Bytes under tags the
 * decoder does not recognise are kept in unknownFields and written back out, so they survive a
 * decode followed by a re-encode.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

/**
 * The constructor parameters follow the proto3 rules that the annotations state. Fields labelled
 * OMIT_IDENTITY default to their identity value ("", false, or null for create_time) and are left
 * out of the encoding while at that value. The unlabelled nullable fields, such as
 * parent_response_id, thinking_trace, error or ui_layout, use null to mean absent, and any
 * non-null value is written. The repeated and struct parameters are plain parameters, not
 * properties; the class body turns each one into the property of the same name. schemaIndex
 * follows declaration order, which differs from tag order for image_edit_uris (tag 29, index 23).
 */
class Response(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "responseId",
        schemaIndex = 0,
    )
    val response_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val message: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val sender: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "createTime",
        schemaIndex = 3,
    )
    val create_time: Instant? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "parentResponseId",
        schemaIndex = 4,
    )
    val parent_response_id: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val manual: Boolean = false,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val partial: Boolean = false,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val shared: Boolean = false,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val query: String = "",
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "queryType",
        schemaIndex = 9,
    )
    val query_type: String = "",
    @field:WireField(
        tag = 11,
        adapter = "pellevo.WebSearchResult#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "webSearchResults",
        schemaIndex = 10,
    )
    web_search_results: kotlin.collections.List<WebSearchResult> = emptyList(),
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "xpostIds",
        schemaIndex = 11,
    )
    xpost_ids: kotlin.collections.List<String> = emptyList(),
    @field:WireField(
        tag = 13,
        adapter = "pellevo.XPost#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 12,
    )
    xposts: kotlin.collections.List<XPost> = emptyList(),
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "generatedImageUrls",
        schemaIndex = 13,
    )
    generated_image_urls: kotlin.collections.List<String> = emptyList(),
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "imageAttachments",
        schemaIndex = 14,
    )
    image_attachments: kotlin.collections.List<String> = emptyList(),
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "fileAttachments",
        schemaIndex = 15,
    )
    file_attachments: kotlin.collections.List<String> = emptyList(),
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "cardAttachmentsJson",
        schemaIndex = 16,
    )
    card_attachments_json: kotlin.collections.List<String> = emptyList(),
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "fileUris",
        schemaIndex = 17,
    )
    file_uris: kotlin.collections.List<String> = emptyList(),
    @field:WireField(
        tag = 20,
        adapter = "pellevo.FileMetadata#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "fileAttachmentsMetadata",
        schemaIndex = 18,
    )
    file_attachments_metadata: kotlin.collections.List<FileMetadata> = emptyList(),
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isControl",
        schemaIndex = 19,
    )
    val is_control: Boolean = false,
    @field:WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "thinkingTrace",
        schemaIndex = 20,
    )
    val thinking_trace: String? = null,
    @field:WireField(
        tag = 23,
        adapter = "pellevo.ResponseStep#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 21,
    )
    steps: kotlin.collections.List<ResponseStep> = emptyList(),
    @field:WireField(
        tag = 24,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "imageEditUri",
        schemaIndex = 22,
    )
    val image_edit_uri: String? = null,
    @field:WireField(
        tag = 29,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "imageEditUris",
        schemaIndex = 23,
    )
    image_edit_uris: kotlin.collections.List<String> = emptyList(),
    @field:WireField(
        tag = 25,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 24,
    )
    val error: String? = null,
    @field:WireField(
        tag = 26,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "mediaTypes",
        schemaIndex = 25,
    )
    media_types: kotlin.collections.List<String> = emptyList(),
    @field:WireField(
        tag = 27,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "webpageUrls",
        schemaIndex = 26,
    )
    webpage_urls: kotlin.collections.List<String> = emptyList(),
    @field:WireField(
        tag = 28,
        adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP",
        schemaIndex = 27,
    )
    metadata: Map<String, Any?>? = null,
    @field:WireField(
        tag = 30,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "generatedImageHeight",
        schemaIndex = 28,
    )
    val generated_image_height: Int? = null,
    @field:WireField(
        tag = 31,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "generatedImageWidth",
        schemaIndex = 29,
    )
    val generated_image_width: Int? = null,
    @field:WireField(
        tag = 32,
        adapter = "pellevo.UiLayout#ADAPTER",
        jsonName = "uiLayout",
        schemaIndex = 30,
    )
    val ui_layout: UiLayout? = null,
    @field:WireField(
        tag = 33,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        jsonName = "thinkingStartTime",
        schemaIndex = 31,
    )
    val thinking_start_time: Instant? = null,
    @field:WireField(
        tag = 34,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        jsonName = "thinkingEndTime",
        schemaIndex = 32,
    )
    val thinking_end_time: Instant? = null,
    @field:WireField(
        tag = 35,
        adapter = "pellevo.WebSearchResult#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "citedWebSearchResults",
        schemaIndex = 33,
    )
    cited_web_search_results: kotlin.collections.List<WebSearchResult> = emptyList(),
    @field:WireField(
        tag = 36,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "selectedFileTextContent",
        schemaIndex = 34,
    )
    val selected_file_text_content: String? = null,
    @field:WireField(
        tag = 37,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "selectedFileTextContentStartPosition",
        schemaIndex = 35,
    )
    val selected_file_text_content_start_position: Int? = null,
    @field:WireField(
        tag = 38,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "selectedFileTextContentEndPosition",
        schemaIndex = 36,
    )
    val selected_file_text_content_end_position: Int? = null,
    @field:WireField(
        tag = 39,
        adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP",
        label = WireField.Label.REPEATED,
        jsonName = "toolResponses",
        schemaIndex = 37,
    )
    tool_responses: kotlin.collections.List<Map<String, Any?>?> = emptyList(),
    unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : com.squareup.wire.Message<Response, Nothing>(ADAPTER, unknownFields) {
    // This property shadows the constructor parameter of the same name, so the class body and the
    // adapter see only what immutableCopyOf returns for it. That call also receives the field
    // name. The same pattern repeats for every repeated field below.
    val web_search_results: kotlin.collections.List<WebSearchResult> = com.squareup.wire.internal.immutableCopyOf("web_search_results", web_search_results)

    val xpost_ids: kotlin.collections.List<String> = com.squareup.wire.internal.immutableCopyOf("xpost_ids", xpost_ids)

    val xposts: kotlin.collections.List<XPost> = com.squareup.wire.internal.immutableCopyOf("xposts", xposts)

    val generated_image_urls: kotlin.collections.List<String> = com.squareup.wire.internal.immutableCopyOf("generated_image_urls", generated_image_urls)

    val image_attachments: kotlin.collections.List<String> = com.squareup.wire.internal.immutableCopyOf("image_attachments", image_attachments)

    val file_attachments: kotlin.collections.List<String> = com.squareup.wire.internal.immutableCopyOf("file_attachments", file_attachments)

    val card_attachments_json: kotlin.collections.List<String> = com.squareup.wire.internal.immutableCopyOf("card_attachments_json", card_attachments_json)

    val file_uris: kotlin.collections.List<String> = com.squareup.wire.internal.immutableCopyOf("file_uris", file_uris)

    val file_attachments_metadata: kotlin.collections.List<FileMetadata> = com.squareup.wire.internal.immutableCopyOf("file_attachments_metadata", file_attachments_metadata)

    val steps: kotlin.collections.List<ResponseStep> = com.squareup.wire.internal.immutableCopyOf("steps", steps)

    val image_edit_uris: kotlin.collections.List<String> = com.squareup.wire.internal.immutableCopyOf("image_edit_uris", image_edit_uris)

    val media_types: kotlin.collections.List<String> = com.squareup.wire.internal.immutableCopyOf("media_types", media_types)

    val webpage_urls: kotlin.collections.List<String> = com.squareup.wire.internal.immutableCopyOf("webpage_urls", webpage_urls)

    // metadata goes through immutableCopyOfStruct instead of immutableCopyOf because its value is
    // a struct map whose entries can hold arbitrary values, including null. A null metadata means
    // the field is absent, and encode then writes nothing for tag 28.
    val metadata: Map<String, Any?>? = com.squareup.wire.internal.immutableCopyOfStruct("metadata", metadata)

    val cited_web_search_results: kotlin.collections.List<WebSearchResult> = com.squareup.wire.internal.immutableCopyOf("cited_web_search_results", cited_web_search_results)

    // Each element of tool_responses is its own struct map, and the element type allows null. For
    // that reason this list also goes through immutableCopyOfStruct rather than immutableCopyOf.
    val tool_responses: kotlin.collections.List<Map<String, Any?>?> = com.squareup.wire.internal.immutableCopyOfStruct("tool_responses", tool_responses)

    // The hidden deprecation removes newBuilder from Kotlin source, so Kotlin callers cannot reach
    // it. copy is the way to derive a changed message.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // The override exists only because Message declares newBuilder. It always throws
    // AssertionError, and its Nothing return type marks that it never returns normally.
    override fun newBuilder(): Nothing = throw java.lang.AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Equality compares all thirty-eight fields plus unknownFields. Lists and maps compare element
    // by element through their own equals, and nested messages compare through theirs.
    override fun equals(other: Any?): Boolean {
        // The identity check avoids walking every field when a message is compared with itself.
        if (other === this) return true
        if (other !is Response) return false
        // unknownFields is compared first. Two messages with the same known fields but different
        // unrecognised bytes are therefore not equal. That case arises when one of them was
        // decoded from data holding a tag, such as 17, that decode sends to readUnknownField.
        if (unknownFields != other.unknownFields) return false
        if (response_id != other.response_id) return false
        if (message != other.message) return false
        if (sender != other.sender) return false
        // Instant.equals includes nanoseconds, so two creation times one nanosecond apart make the
        // messages unequal.
        if (create_time != other.create_time) return false
        // A null parent_response_id and an empty one are different here. This matches encode,
        // which writes a non-null empty value but nothing for null.
        if (parent_response_id != other.parent_response_id) return false
        if (manual != other.manual) return false
        if (partial != other.partial) return false
        if (shared != other.shared) return false
        if (query != other.query) return false
        if (query_type != other.query_type) return false
        if (web_search_results != other.web_search_results) return false
        if (xpost_ids != other.xpost_ids) return false
        if (xposts != other.xposts) return false
        if (generated_image_urls != other.generated_image_urls) return false
        if (image_attachments != other.image_attachments) return false
        if (file_attachments != other.file_attachments) return false
        if (card_attachments_json != other.card_attachments_json) return false
        if (file_uris != other.file_uris) return false
        if (file_attachments_metadata != other.file_attachments_metadata) return false
        if (is_control != other.is_control) return false
        if (thinking_trace != other.thinking_trace) return false
        if (steps != other.steps) return false
        if (image_edit_uri != other.image_edit_uri) return false
        if (image_edit_uris != other.image_edit_uris) return false
        if (error != other.error) return false
        if (media_types != other.media_types) return false
        if (webpage_urls != other.webpage_urls) return false
        // A null metadata and an empty map compare as different. This matches encode, where null
        // writes nothing and an empty map still writes tag 28 with an empty struct.
        if (metadata != other.metadata) return false
        if (generated_image_height != other.generated_image_height) return false
        if (generated_image_width != other.generated_image_width) return false
        if (ui_layout != other.ui_layout) return false
        if (thinking_start_time != other.thinking_start_time) return false
        if (thinking_end_time != other.thinking_end_time) return false
        if (cited_web_search_results != other.cited_web_search_results) return false
        if (selected_file_text_content != other.selected_file_text_content) return false
        if (selected_file_text_content_start_position != other.selected_file_text_content_start_position) return false
        if (selected_file_text_content_end_position != other.selected_file_text_content_end_position) return false
        if (tool_responses != other.tool_responses) return false
        // Only a message that passed every check reaches this line. The order of the checks
        // affects only how soon a mismatch is found, not the result.
        return true
    }

    // The hash combines the same fields equals compares, in the same order, so equal messages get
    // equal hashes. The result is cached in the hashCode slot inherited from Message.
    override fun hashCode(): Int {
        // A cached value of 0 is read as not yet computed. A message whose hash really works out
        // to 0 is therefore recomputed on every call, which costs time but returns the same
        // number.
        var result = super.hashCode
        if (result == 0) {
            // Seeding with unknownFields makes the unrecognised bytes change the hash, just as
            // they change equality.
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash. For
            // example, a running value of 2 and a field hash of 5 give 2 * 37 + 5 = 79. Int
            // overflow wraps silently, and the wrapped value is still a usable hash.
            result = result * 37 + response_id.hashCode()
            result = result * 37 + message.hashCode()
            result = result * 37 + sender.hashCode()
            // A null nullable field adds 0. An absent create_time and one whose hash happens to be
            // 0 therefore contribute alike, and equals still tells them apart.
            result = result * 37 + (create_time?.hashCode() ?: 0)
            result = result * 37 + (parent_response_id?.hashCode() ?: 0)
            // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so flipping manual
            // always changes this step's contribution.
            result = result * 37 + manual.hashCode()
            result = result * 37 + partial.hashCode()
            result = result * 37 + shared.hashCode()
            result = result * 37 + query.hashCode()
            result = result * 37 + query_type.hashCode()
            result = result * 37 + web_search_results.hashCode()
            result = result * 37 + xpost_ids.hashCode()
            result = result * 37 + xposts.hashCode()
            result = result * 37 + generated_image_urls.hashCode()
            result = result * 37 + image_attachments.hashCode()
            result = result * 37 + file_attachments.hashCode()
            result = result * 37 + card_attachments_json.hashCode()
            result = result * 37 + file_uris.hashCode()
            result = result * 37 + file_attachments_metadata.hashCode()
            result = result * 37 + is_control.hashCode()
            result = result * 37 + (thinking_trace?.hashCode() ?: 0)
            result = result * 37 + steps.hashCode()
            result = result * 37 + (image_edit_uri?.hashCode() ?: 0)
            result = result * 37 + image_edit_uris.hashCode()
            result = result * 37 + (error?.hashCode() ?: 0)
            result = result * 37 + media_types.hashCode()
            result = result * 37 + webpage_urls.hashCode()
            result = result * 37 + (metadata?.hashCode() ?: 0)
            result = result * 37 + (generated_image_height?.hashCode() ?: 0)
            result = result * 37 + (generated_image_width?.hashCode() ?: 0)
            result = result * 37 + (ui_layout?.hashCode() ?: 0)
            result = result * 37 + (thinking_start_time?.hashCode() ?: 0)
            result = result * 37 + (thinking_end_time?.hashCode() ?: 0)
            result = result * 37 + cited_web_search_results.hashCode()
            result = result * 37 + (selected_file_text_content?.hashCode() ?: 0)
            result = result * 37 + (selected_file_text_content_start_position?.hashCode() ?: 0)
            result = result * 37 + (selected_file_text_content_end_position?.hashCode() ?: 0)
            result = result * 37 + tool_responses.hashCode()
            // Storing the value lets later calls return it without walking the fields again. This
            // relies on every field staying fixed after construction, as all of them are val.
            super.hashCode = result
        }
        // On a cache hit, the value read at the top is returned without recomputation.
        return result
    }

    // Builds "Response{name=value, ...}" by collecting one entry per field into a list and joining
    // it. The nine non-null fields (the strings and booleans with identity defaults) are always
    // listed. Nullable fields appear only when non-null, and lists only when non-empty, so a
    // default message shows just those nine entries.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String values pass through sanitize before joining. Nested messages, instants and maps
        // are printed further down with their own toString.
        result += """response_id=${sanitize(response_id)}"""
        result += """message=${sanitize(message)}"""
        result += """sender=${sanitize(sender)}"""
        // create_time is OMIT_IDENTITY but nullable, so it follows the null-check pattern of the
        // optional fields rather than the always-printed one.
        if (create_time != null) result += """create_time=$create_time"""
        if (parent_response_id != null) result += """parent_response_id=${sanitize(parent_response_id)}"""
        result += """manual=$manual"""
        result += """partial=$partial"""
        result += """shared=$shared"""
        result += """query=${sanitize(query)}"""
        result += """query_type=${sanitize(query_type)}"""
        // A list of nested messages prints through the list's toString, which calls each element's
        // toString. The string lists below go through sanitize instead.
        if (web_search_results.isNotEmpty()) result += """web_search_results=$web_search_results"""
        if (xpost_ids.isNotEmpty()) result += """xpost_ids=${sanitize(xpost_ids)}"""
        if (xposts.isNotEmpty()) result += """xposts=$xposts"""
        if (generated_image_urls.isNotEmpty()) result += """generated_image_urls=${sanitize(generated_image_urls)}"""
        if (image_attachments.isNotEmpty()) result += """image_attachments=${sanitize(image_attachments)}"""
        if (file_attachments.isNotEmpty()) result += """file_attachments=${sanitize(file_attachments)}"""
        if (card_attachments_json.isNotEmpty()) result += """card_attachments_json=${sanitize(card_attachments_json)}"""
        if (file_uris.isNotEmpty()) result += """file_uris=${sanitize(file_uris)}"""
        if (file_attachments_metadata.isNotEmpty()) result += """file_attachments_metadata=$file_attachments_metadata"""
        // is_control is printed even when false, like the other boolean fields with identity
        // defaults.
        result += """is_control=$is_control"""
        if (thinking_trace != null) result += """thinking_trace=${sanitize(thinking_trace)}"""
        if (steps.isNotEmpty()) result += """steps=$steps"""
        if (image_edit_uri != null) result += """image_edit_uri=${sanitize(image_edit_uri)}"""
        if (image_edit_uris.isNotEmpty()) result += """image_edit_uris=${sanitize(image_edit_uris)}"""
        if (error != null) result += """error=${sanitize(error)}"""
        if (media_types.isNotEmpty()) result += """media_types=${sanitize(media_types)}"""
        if (webpage_urls.isNotEmpty()) result += """webpage_urls=${sanitize(webpage_urls)}"""
        // The struct map prints with Map.toString and no sanitize, so its keys and values appear
        // as their own toString gives them.
        if (metadata != null) result += """metadata=$metadata"""
        if (generated_image_height != null) result += """generated_image_height=$generated_image_height"""
        if (generated_image_width != null) result += """generated_image_width=$generated_image_width"""
        if (ui_layout != null) result += """ui_layout=$ui_layout"""
        if (thinking_start_time != null) result += """thinking_start_time=$thinking_start_time"""
        if (thinking_end_time != null) result += """thinking_end_time=$thinking_end_time"""
        if (cited_web_search_results.isNotEmpty()) result += """cited_web_search_results=$cited_web_search_results"""
        if (selected_file_text_content != null) result += """selected_file_text_content=${sanitize(selected_file_text_content)}"""
        if (selected_file_text_content_start_position != null) result += """selected_file_text_content_start_position=$selected_file_text_content_start_position"""
        if (selected_file_text_content_end_position != null) result += """selected_file_text_content_end_position=$selected_file_text_content_end_position"""
        if (tool_responses.isNotEmpty()) result += """tool_responses=$tool_responses"""
        // For example, a message with partial = true and one step prints the nine always-present
        // entries, with partial=true among them, followed by steps=[...]. The prefix and postfix
        // wrap the joined entries.
        return result.joinToString(prefix = "Response{", separator = ", ", postfix = "}")
    }

    // copy builds a new Response through the primary constructor, with every parameter defaulting
    // to the current value, so only the named arguments change. The lists pass through
    // immutableCopyOf again on the way in. unknownFields carries over unless it is replaced, which
    // is how redact drops it.
    fun copy(
        response_id: String = this.response_id,
        message: String = this.message,
        sender: String = this.sender,
        create_time: Instant? = this.create_time,
        parent_response_id: String? = this.parent_response_id,
        manual: Boolean = this.manual,
        partial: Boolean = this.partial,
        shared: Boolean = this.shared,
        query: String = this.query,
        query_type: String = this.query_type,
        web_search_results: kotlin.collections.List<WebSearchResult> = this.web_search_results,
        xpost_ids: kotlin.collections.List<String> = this.xpost_ids,
        xposts: kotlin.collections.List<XPost> = this.xposts,
        generated_image_urls: kotlin.collections.List<String> = this.generated_image_urls,
        image_attachments: kotlin.collections.List<String> = this.image_attachments,
        file_attachments: kotlin.collections.List<String> = this.file_attachments,
        card_attachments_json: kotlin.collections.List<String> = this.card_attachments_json,
        file_uris: kotlin.collections.List<String> = this.file_uris,
        file_attachments_metadata: kotlin.collections.List<FileMetadata> = this.file_attachments_metadata,
        is_control: Boolean = this.is_control,
        thinking_trace: String? = this.thinking_trace,
        steps: kotlin.collections.List<ResponseStep> = this.steps,
        image_edit_uri: String? = this.image_edit_uri,
        image_edit_uris: kotlin.collections.List<String> = this.image_edit_uris,
        error: String? = this.error,
        media_types: kotlin.collections.List<String> = this.media_types,
        webpage_urls: kotlin.collections.List<String> = this.webpage_urls,
        metadata: Map<String, Any?>? = this.metadata,
        generated_image_height: Int? = this.generated_image_height,
        generated_image_width: Int? = this.generated_image_width,
        ui_layout: UiLayout? = this.ui_layout,
        thinking_start_time: Instant? = this.thinking_start_time,
        thinking_end_time: Instant? = this.thinking_end_time,
        cited_web_search_results: kotlin.collections.List<WebSearchResult> = this.cited_web_search_results,
        selected_file_text_content: String? = this.selected_file_text_content,
        selected_file_text_content_start_position: Int? = this.selected_file_text_content_start_position,
        selected_file_text_content_end_position: Int? = this.selected_file_text_content_end_position,
        tool_responses: kotlin.collections.List<Map<String, Any?>?> = this.tool_responses,
        unknownFields: okio.ByteString = this.unknownFields,
    ): Response = Response(response_id, message, sender, create_time, parent_response_id, manual, partial, shared, query, query_type, web_search_results, xpost_ids, xposts, generated_image_urls, image_attachments, file_attachments, card_attachments_json, file_uris, file_attachments_metadata, is_control, thinking_trace, steps, image_edit_uri, image_edit_uris, error, media_types, webpage_urls, metadata, generated_image_height, generated_image_width, ui_layout, thinking_start_time, thinking_end_time, cited_web_search_results, selected_file_text_content, selected_file_text_content_start_position, selected_file_text_content_end_position, tool_responses, unknownFields)

    // The companion holds the adapter and the serialization id. ADAPTER is passed to the Message
    // superclass in the class header, so every instance encodes and decodes through this one
    // object.
    companion object {
        // @JvmField exposes ADAPTER to Java as a static field. The arguments below give the
        // length-delimited wire encoding used whenever a Response is nested, the type URL, proto3
        // syntax, a null identity value (a message has none) and the source file name.
        @JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<Response> = object : com.squareup.wire.ProtoAdapter<Response>(
            FieldEncoding.LENGTH_DELIMITED, 
            Response::class, 
            "type.googleapis.com/pellevo.Response", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            // encodedSize must return exactly the number of bytes encode writes, because a parent
            // writes that number as the length prefix in front of this message. Each condition
            // here mirrors one in encode. For example, message = "hi" costs 4 bytes: one key byte
            // (tag 2, length-delimited), one length byte and two UTF-8 bytes.
            override fun encodedSize(value: Response): Int {
                // The unknown bytes are counted at their raw size, since encode writes them back
                // unchanged.
                var size = value.unknownFields.size
                // This skip must match the one in both encode overloads. A field at its default
                // then costs 0 bytes here and writes 0 bytes there.
                if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.response_id)
                if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
                if (value.sender != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sender)
                if (value.create_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.create_time)
                // There is no identity check here because encodedSizeWithTag returns 0 for null.
                // parent_response_id therefore adds size only when present, and a present empty
                // value still counts its key and length bytes.
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.parent_response_id)
                // A true boolean costs two bytes: one key byte for tag 6 and one varint byte for
                // the value 1. false adds nothing.
                if (value.manual != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.manual)
                if (value.partial != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.partial)
                if (value.shared != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.shared)
                if (value.query != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.query)
                if (value.query_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.query_type)
                // A repeated adapter sums the tagged size of each element. An empty list adds 0,
                // and a list of n messages pays for the key n times, with a length prefix for each
                // element.
                size += WebSearchResult.ADAPTER.asRepeated().encodedSizeWithTag(11, value.web_search_results)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, value.xpost_ids)
                size += XPost.ADAPTER.asRepeated().encodedSizeWithTag(13, value.xposts)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.generated_image_urls)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.image_attachments)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16, value.file_attachments)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.card_attachments_json)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19, value.file_uris)
                size += FileMetadata.ADAPTER.asRepeated().encodedSizeWithTag(20, value.file_attachments_metadata)
                if (value.is_control != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.is_control)
                size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.thinking_trace)
                size += ResponseStep.ADAPTER.asRepeated().encodedSizeWithTag(23, value.steps)
                size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.image_edit_uri)
                // image_edit_uris is counted between tags 24 and 25, at the same spot where encode
                // writes it. The total does not depend on where it is counted.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(29, value.image_edit_uris)
                size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.error)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(26, value.media_types)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(27, value.webpage_urls)
                size += ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(28, value.metadata)
                // UINT32 values are sized as varints. A height of 300 needs two value bytes,
                // because it exceeds 127, plus one key byte.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(30, value.generated_image_height)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(31, value.generated_image_width)
                size += UiLayout.ADAPTER.encodedSizeWithTag(32, value.ui_layout)
                size += ProtoAdapter.INSTANT.encodedSizeWithTag(33, value.thinking_start_time)
                size += ProtoAdapter.INSTANT.encodedSizeWithTag(34, value.thinking_end_time)
                size += WebSearchResult.ADAPTER.asRepeated().encodedSizeWithTag(35, value.cited_web_search_results)
                size += ProtoAdapter.STRING.encodedSizeWithTag(36, value.selected_file_text_content)
                // A negative INT32 is sized as a ten-byte varint, so a negative start position
                // costs eleven bytes including its key.
                size += ProtoAdapter.INT32.encodedSizeWithTag(37, value.selected_file_text_content_start_position)
                size += ProtoAdapter.INT32.encodedSizeWithTag(38, value.selected_file_text_content_end_position)
                size += ProtoAdapter.STRUCT_MAP.asRepeated().encodedSizeWithTag(39, value.tool_responses)
                return size
            }

            // Writes the fields in declaration order, skipping the same identity values
            // encodedSize skipped, and appends unknownFields at the end. If this method and
            // encodedSize disagree, a parent's length prefix will not match the bytes that follow
            // it.
            override fun encode(writer: ProtoWriter, value: Response) {
                if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                if (value.sender != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sender)
                // create_time is guarded by a null check rather than an identity check, because
                // for this Instant field the identity is absence.
                if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.create_time)
                // encodeWithTag writes nothing for null, so the optional fields need no guard. A
                // non-null value, even an empty one, is always written, so a reader sees that it
                // was set.
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.parent_response_id)
                if (value.manual != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.manual)
                if (value.partial != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.partial)
                if (value.shared != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.shared)
                if (value.query != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.query)
                if (value.query_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.query_type)
                // Elements of a repeated message field are written one after another, each with
                // its own tag and length prefix. An empty list writes nothing.
                WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.web_search_results)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.xpost_ids)
                XPost.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.xposts)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.generated_image_urls)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.image_attachments)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.file_attachments)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.card_attachments_json)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.file_uris)
                FileMetadata.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.file_attachments_metadata)
                if (value.is_control != false) ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.is_control)
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.thinking_trace)
                ResponseStep.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.steps)
                ProtoAdapter.STRING.encodeWithTag(writer, 24, value.image_edit_uri)
                // Tag 29 is written between tags 24 and 25. decode matches by number, so only the
                // byte layout depends on this position.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 29, value.image_edit_uris)
                ProtoAdapter.STRING.encodeWithTag(writer, 25, value.error)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 26, value.media_types)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.webpage_urls)
                // metadata is written as a struct message when non-null, including an empty struct
                // for an empty map.
                ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 28, value.metadata)
                ProtoAdapter.UINT32.encodeWithTag(writer, 30, value.generated_image_height)
                ProtoAdapter.UINT32.encodeWithTag(writer, 31, value.generated_image_width)
                UiLayout.ADAPTER.encodeWithTag(writer, 32, value.ui_layout)
                ProtoAdapter.INSTANT.encodeWithTag(writer, 33, value.thinking_start_time)
                ProtoAdapter.INSTANT.encodeWithTag(writer, 34, value.thinking_end_time)
                WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 35, value.cited_web_search_results)
                ProtoAdapter.STRING.encodeWithTag(writer, 36, value.selected_file_text_content)
                ProtoAdapter.INT32.encodeWithTag(writer, 37, value.selected_file_text_content_start_position)
                ProtoAdapter.INT32.encodeWithTag(writer, 38, value.selected_file_text_content_end_position)
                ProtoAdapter.STRUCT_MAP.asRepeated().encodeWithTag(writer, 39, value.tool_responses)
                // The unknown fields go last. Re-encoding a decoded message therefore emits the
                // recognised fields first and the preserved bytes after them.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end toward the start. Writing the
            // fields from last to first therefore yields the same forward order as the ProtoWriter
            // overload, and nested lengths can be written after their contents are known.
            override fun encode(writer: ReverseProtoWriter, value: Response) {
                // unknownFields is written first here so that it ends up last in the output,
                // matching the forward overload.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRUCT_MAP.asRepeated().encodeWithTag(writer, 39, value.tool_responses)
                ProtoAdapter.INT32.encodeWithTag(writer, 38, value.selected_file_text_content_end_position)
                ProtoAdapter.INT32.encodeWithTag(writer, 37, value.selected_file_text_content_start_position)
                ProtoAdapter.STRING.encodeWithTag(writer, 36, value.selected_file_text_content)
                WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 35, value.cited_web_search_results)
                ProtoAdapter.INSTANT.encodeWithTag(writer, 34, value.thinking_end_time)
                ProtoAdapter.INSTANT.encodeWithTag(writer, 33, value.thinking_start_time)
                UiLayout.ADAPTER.encodeWithTag(writer, 32, value.ui_layout)
                ProtoAdapter.UINT32.encodeWithTag(writer, 31, value.generated_image_width)
                ProtoAdapter.UINT32.encodeWithTag(writer, 30, value.generated_image_height)
                ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 28, value.metadata)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.webpage_urls)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 26, value.media_types)
                ProtoAdapter.STRING.encodeWithTag(writer, 25, value.error)
                // This mirrors, in reverse, the forward overload's placement of tag 29 between 24
                // and 25, so both overloads produce the same byte layout.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 29, value.image_edit_uris)
                ProtoAdapter.STRING.encodeWithTag(writer, 24, value.image_edit_uri)
                ResponseStep.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.steps)
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.thinking_trace)
                if (value.is_control != false) ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.is_control)
                FileMetadata.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.file_attachments_metadata)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.file_uris)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.card_attachments_json)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.file_attachments)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.image_attachments)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.generated_image_urls)
                XPost.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.xposts)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.xpost_ids)
                WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.web_search_results)
                if (value.query_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.query_type)
                if (value.query != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.query)
                if (value.shared != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.shared)
                if (value.partial != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.partial)
                if (value.manual != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.manual)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.parent_response_id)
                if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.create_time)
                if (value.sender != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sender)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                // response_id is written last, which puts it first in the finished bytes.
                if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
            }

            // Reads one message. The locals start at the same defaults as the constructor
            // parameters. Each tag read either overwrites a singular local or appends to a list,
            // and the constructor is called once the reader reports the end.
            override fun decode(reader: ProtoReader): Response {
                // If tag 1 never appears, response_id keeps this default, which is the same value
                // encode skips. A field left at its default therefore comes back unchanged after a
                // round trip.
                var response_id: String = ""
                var message: String = ""
                var sender: String = ""
                var create_time: Instant? = null
                var parent_response_id: String? = null
                var manual: Boolean = false
                var partial: Boolean = false
                var shared: Boolean = false
                var query: String = ""
                var query_type: String = ""
                // Mutable lists collect repeated elements in arrival order. The constructor then
                // passes them to immutableCopyOf.
                val web_search_results: MutableList<WebSearchResult> = mutableListOf()
                val xpost_ids: MutableList<String> = mutableListOf()
                val xposts: MutableList<XPost> = mutableListOf()
                val generated_image_urls: MutableList<String> = mutableListOf()
                val image_attachments: MutableList<String> = mutableListOf()
                val file_attachments: MutableList<String> = mutableListOf()
                val card_attachments_json: MutableList<String> = mutableListOf()
                val file_uris: MutableList<String> = mutableListOf()
                val file_attachments_metadata: MutableList<FileMetadata> = mutableListOf()
                var is_control: Boolean = false
                var thinking_trace: String? = null
                val steps: MutableList<ResponseStep> = mutableListOf()
                var image_edit_uri: String? = null
                val image_edit_uris: MutableList<String> = mutableListOf()
                var error: String? = null
                val media_types: MutableList<String> = mutableListOf()
                val webpage_urls: MutableList<String> = mutableListOf()
                var metadata: Map<String, Any?>? = null
                var generated_image_height: Int? = null
                var generated_image_width: Int? = null
                var ui_layout: UiLayout? = null
                var thinking_start_time: Instant? = null
                var thinking_end_time: Instant? = null
                val cited_web_search_results: MutableList<WebSearchResult> = mutableListOf()
                var selected_file_text_content: String? = null
                var selected_file_text_content_start_position: Int? = null
                var selected_file_text_content_end_position: Int? = null
                val tool_responses: MutableList<Map<String, Any?>?> = mutableListOf()
                // beginMessage returns a token that endMessageAndGetUnknownFields needs later. The
                // two calls must bracket the loop so the reader knows where this message's bytes
                // stop and which unknown fields belong to it.
                val token = reader.beginMessage()
                // The loop ends only through the -1 tag, which nextTag returns once this message's
                // bytes are used up.
                while (true) {
                    // Tags may arrive in any order and more than once, and nothing here requires
                    // them to ascend.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A singular field seen twice keeps its last value, because each arm
                        // simply assigns.
                        1 -> response_id = ProtoAdapter.STRING.decode(reader)
                        2 -> message = ProtoAdapter.STRING.decode(reader)
                        3 -> sender = ProtoAdapter.STRING.decode(reader)
                        // The INSTANT adapter reads the timestamp message under tag 4 and returns
                        // it as a java.time.Instant.
                        4 -> create_time = ProtoAdapter.INSTANT.decode(reader)
                        5 -> parent_response_id = ProtoAdapter.STRING.decode(reader)
                        6 -> manual = ProtoAdapter.BOOL.decode(reader)
                        7 -> partial = ProtoAdapter.BOOL.decode(reader)
                        8 -> shared = ProtoAdapter.BOOL.decode(reader)
                        9 -> query = ProtoAdapter.STRING.decode(reader)
                        10 -> query_type = ProtoAdapter.STRING.decode(reader)
                        // Each occurrence of tag 11 decodes one nested message and appends it. Two
                        // occurrences give a list of two, whether or not they are adjacent.
                        11 -> web_search_results.add(WebSearchResult.ADAPTER.decode(reader))
                        12 -> xpost_ids.add(ProtoAdapter.STRING.decode(reader))
                        13 -> xposts.add(XPost.ADAPTER.decode(reader))
                        14 -> generated_image_urls.add(ProtoAdapter.STRING.decode(reader))
                        15 -> image_attachments.add(ProtoAdapter.STRING.decode(reader))
                        16 -> file_attachments.add(ProtoAdapter.STRING.decode(reader))
                        18 -> card_attachments_json.add(ProtoAdapter.STRING.decode(reader))
                        19 -> file_uris.add(ProtoAdapter.STRING.decode(reader))
                        20 -> file_attachments_metadata.add(FileMetadata.ADAPTER.decode(reader))
                        21 -> is_control = ProtoAdapter.BOOL.decode(reader)
                        22 -> thinking_trace = ProtoAdapter.STRING.decode(reader)
                        23 -> steps.add(ResponseStep.ADAPTER.decode(reader))
                        24 -> image_edit_uri = ProtoAdapter.STRING.decode(reader)
                        25 -> error = ProtoAdapter.STRING.decode(reader)
                        26 -> media_types.add(ProtoAdapter.STRING.decode(reader))
                        27 -> webpage_urls.add(ProtoAdapter.STRING.decode(reader))
                        // A second tag 28 replaces the earlier map rather than merging with it.
                        28 -> metadata = ProtoAdapter.STRUCT_MAP.decode(reader)
                        // Tag 29 is read here wherever encode placed it, because the when matches
                        // on the number and not on position.
                        29 -> image_edit_uris.add(ProtoAdapter.STRING.decode(reader))
                        // UINT32 values are read into a Kotlin Int, the same type the constructor
                        // and encode use.
                        30 -> generated_image_height = ProtoAdapter.UINT32.decode(reader)
                        31 -> generated_image_width = ProtoAdapter.UINT32.decode(reader)
                        32 -> ui_layout = UiLayout.ADAPTER.decode(reader)
                        33 -> thinking_start_time = ProtoAdapter.INSTANT.decode(reader)
                        34 -> thinking_end_time = ProtoAdapter.INSTANT.decode(reader)
                        35 -> cited_web_search_results.add(WebSearchResult.ADAPTER.decode(reader))
                        36 -> selected_file_text_content = ProtoAdapter.STRING.decode(reader)
                        37 -> selected_file_text_content_start_position = ProtoAdapter.INT32.decode(reader)
                        38 -> selected_file_text_content_end_position = ProtoAdapter.INT32.decode(reader)
                        // Each tag 39 adds one struct map to tool_responses, in arrival order.
                        39 -> tool_responses.add(ProtoAdapter.STRUCT_MAP.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The result is built with named arguments. Its unknownFields holds every field
                // that fell to the else arm, such as a tag 17, which the reader kept while
                // skipping it.
                return Response(
                    response_id = response_id,
                    message = message,
                    sender = sender,
                    create_time = create_time,
                    parent_response_id = parent_response_id,
                    manual = manual,
                    partial = partial,
                    shared = shared,
                    query = query,
                    query_type = query_type,
                    web_search_results = web_search_results,
                    xpost_ids = xpost_ids,
                    xposts = xposts,
                    generated_image_urls = generated_image_urls,
                    image_attachments = image_attachments,
                    file_attachments = file_attachments,
                    card_attachments_json = card_attachments_json,
                    file_uris = file_uris,
                    file_attachments_metadata = file_attachments_metadata,
                    is_control = is_control,
                    thinking_trace = thinking_trace,
                    steps = steps,
                    image_edit_uri = image_edit_uri,
                    image_edit_uris = image_edit_uris,
                    error = error,
                    media_types = media_types,
                    webpage_urls = webpage_urls,
                    metadata = metadata,
                    generated_image_height = generated_image_height,
                    generated_image_width = generated_image_width,
                    ui_layout = ui_layout,
                    thinking_start_time = thinking_start_time,
                    thinking_end_time = thinking_end_time,
                    cited_web_search_results = cited_web_search_results,
                    selected_file_text_content = selected_file_text_content,
                    selected_file_text_content_start_position = selected_file_text_content_start_position,
                    selected_file_text_content_end_position = selected_file_text_content_end_position,
                    tool_responses = tool_responses,
                    unknownFields = reader.endMessageAndGetUnknownFields(token),
                )
            }

            // Produces a copy in which each nested message, instant and struct goes through its
            // own adapter's redact, and lists do so element by element. Strings, booleans and
            // integers at this level are copied unchanged, since none of the WireField annotations
            // marks them redacted. unknownFields is set to empty, so preserved bytes do not carry
            // into the redacted copy.
            override fun redact(value: Response): Response = value.copy(
                create_time = value.create_time?.let(ProtoAdapter.INSTANT::redact),
                web_search_results = value.web_search_results.redactElements(WebSearchResult.ADAPTER),
                xposts = value.xposts.redactElements(XPost.ADAPTER),
                file_attachments_metadata = value.file_attachments_metadata.redactElements(FileMetadata.ADAPTER),
                steps = value.steps.redactElements(ResponseStep.ADAPTER),
                metadata = value.metadata?.let(ProtoAdapter.STRUCT_MAP::redact),
                ui_layout = value.ui_layout?.let(UiLayout.ADAPTER::redact),
                thinking_start_time = value.thinking_start_time?.let(ProtoAdapter.INSTANT::redact),
                thinking_end_time = value.thinking_end_time?.let(ProtoAdapter.INSTANT::redact),
                cited_web_search_results = value.cited_web_search_results.redactElements(WebSearchResult.ADAPTER),
                tool_responses = value.tool_responses.redactElements(ProtoAdapter.STRUCT_MAP),
                unknownFields = ByteString.EMPTY,
            )
        }

        // Fixes the Java serialization version id of Response at 0, so the id stays the same when
        // the class's members change.
        private const val serialVersionUID: Long = 0L
    }
}
