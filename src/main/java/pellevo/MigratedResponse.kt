/*
 * Holds one chat response record as an immutable proto3 message and supplies the Wire ProtoAdapter
 * that sizes, encodes, decodes and redacts it. Decoding gathers each tag into local defaults and
 * lists, then builds the message through the constructor. The constructor wraps every repeated
 * field and the metadata struct in read-only copies. Both encoders and encodedSize apply the same
 * rule for skipping default values, so the size they report matches the bytes they write. equals
 * and hashCode cover every field plus the preserved unknown bytes, and hashCode stores its result
 * after the first call.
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
import com.squareup.wire.internal.immutableCopyOfStruct
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

/**
 * Scalars marked OMIT_IDENTITY (the four ids and texts, create_time and partial) are left off the
 * wire when they equal their default. The nullable strings without a label are written whenever
 * they are non-null, even when empty. Repeated fields and metadata arrive here as plain parameters
 * and are stored in the properties declared in the class body.
 */
public class MigratedResponse(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "responseId", schemaIndex = 0)
    public val response_id: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "conversationId", schemaIndex = 1)
    public val conversation_id: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    public val message: String = "",
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    public val sender: String = "",
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INSTANT", label = WireField.Label.OMIT_IDENTITY, jsonName = "createTime", schemaIndex = 4)
    public val create_time: Instant? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "parentResponseId", schemaIndex = 5)
    public val parent_response_id: String? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    public val partial: Boolean = false,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 7)
    public val query: String? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "queryType", schemaIndex = 8)
    public val query_type: String? = null,
    web_search_results: List<WebSearchResult> = emptyList(),
    xpost_ids: List<String> = emptyList(),
    generated_image_urls: List<String> = emptyList(),
    image_attachments: List<String> = emptyList(),
    file_attachments: List<String> = emptyList(),
    card_attachments_json: List<String> = emptyList(),
    @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "thinkingTrace", schemaIndex = 15)
    public val thinking_trace: String? = null,
    steps: List<ResponseStep> = emptyList(),
    @field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "imageEditUri", schemaIndex = 17)
    public val image_edit_uri: String? = null,
    @field:WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 18)
    public val error: String? = null,
    webpage_urls: List<String> = emptyList(),
    metadata: Map<String, *>? = null,
    cited_web_search_results: List<WebSearchResult> = emptyList(),
    memory_references: List<MemoryReference> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MigratedResponse, Nothing>(ADAPTER, unknownFields) {
  // Each repeated property stores the result of immutableCopyOf on the passed list, so the message
  // exposes a read-only list. The mutable lists built by decode therefore cannot alter a message
  // after it is built. The string is the field name that the helper uses to label the field.
  @field:WireField(tag = 10, adapter = "pellevo.WebSearchResult#ADAPTER", label = WireField.Label.REPEATED, jsonName = "webSearchResults", schemaIndex = 9)
  public val web_search_results: List<WebSearchResult> = immutableCopyOf("web_search_results",
      web_search_results)

  // Each occurrence of tag 11 on the wire adds one element here, so the list order is the order in
  // which the elements were read.
  @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, jsonName = "xpostIds", schemaIndex = 10)
  public val xpost_ids: List<String> = immutableCopyOf("xpost_ids", xpost_ids)

  @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, jsonName = "generatedImageUrls", schemaIndex = 11)
  public val generated_image_urls: List<String> = immutableCopyOf("generated_image_urls",
      generated_image_urls)

  @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, jsonName = "imageAttachments", schemaIndex = 12)
  public val image_attachments: List<String> = immutableCopyOf("image_attachments",
      image_attachments)

  @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, jsonName = "fileAttachments", schemaIndex = 13)
  public val file_attachments: List<String> = immutableCopyOf("file_attachments", file_attachments)

  @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, jsonName = "cardAttachmentsJson", schemaIndex = 14)
  public val card_attachments_json: List<String> = immutableCopyOf("card_attachments_json",
      card_attachments_json)

  // Holds nested ResponseStep messages, each written as its own length-delimited tag 17 entry.
  // Their bytes come from ResponseStep.ADAPTER.
  @field:WireField(tag = 17, adapter = "pellevo.ResponseStep#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 16)
  public val steps: List<ResponseStep> = immutableCopyOf("steps", steps)

  @field:WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, jsonName = "webpageUrls", schemaIndex = 19)
  public val webpage_urls: List<String> = immutableCopyOf("webpage_urls", webpage_urls)

  // Holds a struct-style map that is copied through immutableCopyOfStruct. Null means the field is
  // absent and is not encoded; an empty map is a distinct value.
  @field:WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP", schemaIndex = 20)
  public val metadata: Map<String, *>? = immutableCopyOfStruct("metadata", metadata)

  @field:WireField(tag = 22, adapter = "pellevo.WebSearchResult#ADAPTER", label = WireField.Label.REPEATED, jsonName = "citedWebSearchResults", schemaIndex = 21)
  public val cited_web_search_results: List<WebSearchResult> =
      immutableCopyOf("cited_web_search_results", cited_web_search_results)

  // Holds nested MemoryReference entries. Together with cited_web_search_results, this is one of
  // the three repeated message fields that redact passes through their element adapters.
  @field:WireField(tag = 23, adapter = "pellevo.MemoryReference#ADAPTER", label = WireField.Label.REPEATED, jsonName = "memoryReferences", schemaIndex = 22)
  public val memory_references: List<MemoryReference> =
      immutableCopyOf("memory_references", memory_references)

  // Hidden from Kotlin callers, so the only way to derive a changed instance is copy.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Every call throws AssertionError, so no code path can obtain a builder from this class.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Each parameter defaults to the current value, so copy(error = "x") changes only error and
  // keeps unknownFields. The result goes back through the constructor, so any list passed in is
  // wrapped again and cannot be changed afterwards through the caller's reference.
  public fun copy(
    response_id: String = this.response_id,
    conversation_id: String = this.conversation_id,
    message: String = this.message,
    sender: String = this.sender,
    create_time: Instant? = this.create_time,
    parent_response_id: String? = this.parent_response_id,
    partial: Boolean = this.partial,
    query: String? = this.query,
    query_type: String? = this.query_type,
    web_search_results: List<WebSearchResult> = this.web_search_results,
    xpost_ids: List<String> = this.xpost_ids,
    generated_image_urls: List<String> = this.generated_image_urls,
    image_attachments: List<String> = this.image_attachments,
    file_attachments: List<String> = this.file_attachments,
    card_attachments_json: List<String> = this.card_attachments_json,
    thinking_trace: String? = this.thinking_trace,
    steps: List<ResponseStep> = this.steps,
    image_edit_uri: String? = this.image_edit_uri,
    error: String? = this.error,
    webpage_urls: List<String> = this.webpage_urls,
    metadata: Map<String, *>? = this.metadata,
    cited_web_search_results: List<WebSearchResult> = this.cited_web_search_results,
    memory_references: List<MemoryReference> = this.memory_references,
    unknownFields: ByteString = this.unknownFields,
  ): MigratedResponse = MigratedResponse(
    response_id, conversation_id, message, sender,
    create_time, parent_response_id, partial, query,
    query_type, web_search_results, xpost_ids, generated_image_urls,
    image_attachments, file_attachments, card_attachments_json, thinking_trace,
    steps, image_edit_uri, error, webpage_urls,
    metadata, cited_web_search_results, memory_references, unknownFields
  )

  // Two messages are equal only when every declared field and the raw unknownFields bytes match.
  // Lists compare element by element in order, so the same URLs in a different order make the
  // messages unequal.
  override fun equals(other: Any?): Boolean {
    // This identity shortcut avoids comparing all 23 fields when an instance is compared with
    // itself.
    if (other === this) return true
    if (other !is MigratedResponse) return false
    // unknownFields is checked first, so two messages that differ only in tags this class does not
    // read are still unequal.
    if (unknownFields != other.unknownFields) return false
    if (response_id != other.response_id) return false
    if (conversation_id != other.conversation_id) return false
    if (message != other.message) return false
    if (sender != other.sender) return false
    if (create_time != other.create_time) return false
    if (parent_response_id != other.parent_response_id) return false
    if (partial != other.partial) return false
    if (query != other.query) return false
    if (query_type != other.query_type) return false
    if (web_search_results != other.web_search_results) return false
    if (xpost_ids != other.xpost_ids) return false
    if (generated_image_urls != other.generated_image_urls) return false
    if (image_attachments != other.image_attachments) return false
    if (file_attachments != other.file_attachments) return false
    if (card_attachments_json != other.card_attachments_json) return false
    if (thinking_trace != other.thinking_trace) return false
    if (steps != other.steps) return false
    if (image_edit_uri != other.image_edit_uri) return false
    if (error != other.error) return false
    if (webpage_urls != other.webpage_urls) return false
    if (metadata != other.metadata) return false
    if (cited_web_search_results != other.cited_web_search_results) return false
    if (memory_references != other.memory_references) return false
    return true
  }

  // Combines the fields in declaration order as result * 37 + fieldHash, with null fields
  // contributing 0. For example, if unknownFields hashed to 1 and response_id to 2, the value
  // after the second step would be 1 * 37 + 2 = 39. Int overflow simply wraps.
  override fun hashCode(): Int {
    // hashCode here is the cache inherited from Message, where 0 means not yet computed. A message
    // whose real hash is 0 is therefore recomputed on every call, which returns the same value.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + response_id.hashCode()
      result = result * 37 + conversation_id.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + sender.hashCode()
      result = result * 37 + (create_time?.hashCode() ?: 0)
      result = result * 37 + (parent_response_id?.hashCode() ?: 0)
      result = result * 37 + partial.hashCode()
      result = result * 37 + (query?.hashCode() ?: 0)
      result = result * 37 + (query_type?.hashCode() ?: 0)
      result = result * 37 + web_search_results.hashCode()
      result = result * 37 + xpost_ids.hashCode()
      result = result * 37 + generated_image_urls.hashCode()
      result = result * 37 + image_attachments.hashCode()
      result = result * 37 + file_attachments.hashCode()
      result = result * 37 + card_attachments_json.hashCode()
      result = result * 37 + (thinking_trace?.hashCode() ?: 0)
      result = result * 37 + steps.hashCode()
      result = result * 37 + (image_edit_uri?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      result = result * 37 + webpage_urls.hashCode()
      result = result * 37 + (metadata?.hashCode() ?: 0)
      result = result * 37 + cited_web_search_results.hashCode()
      result = result * 37 + memory_references.hashCode()
      // Caching is sound only because every field is a val and the lists are read-only.
      hashCode = result
    }
    return result
  }

  // Builds a readable summary that always shows the four string ids and texts and partial, and
  // adds the other fields only when they are non-null or non-empty. Strings and string lists go
  // through sanitize. Nested messages, create_time and metadata are shown with their own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """response_id=${sanitize(response_id)}"""
    result += """conversation_id=${sanitize(conversation_id)}"""
    result += """message=${sanitize(message)}"""
    result += """sender=${sanitize(sender)}"""
    if (create_time != null) result += """create_time=$create_time"""
    if (parent_response_id != null) result += """parent_response_id=${sanitize(parent_response_id)}"""
    result += """partial=$partial"""
    if (query != null) result += """query=${sanitize(query)}"""
    if (query_type != null) result += """query_type=${sanitize(query_type)}"""
    if (web_search_results.isNotEmpty()) result += """web_search_results=$web_search_results"""
    if (xpost_ids.isNotEmpty()) result += """xpost_ids=${sanitize(xpost_ids)}"""
    if (generated_image_urls.isNotEmpty()) result += """generated_image_urls=${sanitize(generated_image_urls)}"""
    if (image_attachments.isNotEmpty()) result += """image_attachments=${sanitize(image_attachments)}"""
    if (file_attachments.isNotEmpty()) result += """file_attachments=${sanitize(file_attachments)}"""
    if (card_attachments_json.isNotEmpty()) result += """card_attachments_json=${sanitize(card_attachments_json)}"""
    if (thinking_trace != null) result += """thinking_trace=${sanitize(thinking_trace)}"""
    if (steps.isNotEmpty()) result += """steps=$steps"""
    if (image_edit_uri != null) result += """image_edit_uri=${sanitize(image_edit_uri)}"""
    if (error != null) result += """error=${sanitize(error)}"""
    if (webpage_urls.isNotEmpty()) result += """webpage_urls=${sanitize(webpage_urls)}"""
    // metadata is printed whenever it is non-null, so an empty map shows as metadata={} rather
    // than being left out.
    if (metadata != null) result += """metadata=$metadata"""
    if (cited_web_search_results.isNotEmpty()) result += """cited_web_search_results=$cited_web_search_results"""
    if (memory_references.isNotEmpty()) result += """memory_references=$memory_references"""
    // A message with only response_id set still lists conversation_id, message, sender and
    // partial, because those five entries are added unconditionally.
    return result.joinToString(prefix = "MigratedResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * The singleton adapter marks the message as length-delimited proto3 with the type URL and
     * source file "chat.proto". Nested adapters for WebSearchResult, ResponseStep and
     * MemoryReference are referenced from its methods, so each of those adapters must be usable
     * when this message is encoded.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<MigratedResponse> = object : ProtoAdapter<MigratedResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      MigratedResponse::class, 
      "type.googleapis.com/pellevo.MigratedResponse", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // Must return exactly the number of bytes that encode writes, because a parent message uses
      // this value as the length prefix when it embeds this one. Any skip condition added to
      // encode must be mirrored here.
      override fun encodedSize(value: MigratedResponse): Int {
        // Starts from the retained unknown bytes, which both encoders append unchanged.
        var size = value.unknownFields.size
        if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.response_id)
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.conversation_id)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        if (value.sender != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sender)
        if (value.create_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5, value.create_time)
        // No null check is needed on the nullable fields, because the adapter's size-with-tag
        // gives 0 for a null value. An empty repeated list likewise adds 0.
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.parent_response_id)
        // A false partial adds nothing, which matches the proto3 default of omitting a false bool.
        if (value.partial != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.partial)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.query)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.query_type)
        size += WebSearchResult.ADAPTER.asRepeated().encodedSizeWithTag(10, value.web_search_results)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.xpost_ids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, value.generated_image_urls)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.image_attachments)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.file_attachments)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.card_attachments_json)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.thinking_trace)
        size += ResponseStep.ADAPTER.asRepeated().encodedSizeWithTag(17, value.steps)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.image_edit_uri)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.error)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.webpage_urls)
        size += ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(21, value.metadata)
        size += WebSearchResult.ADAPTER.asRepeated().encodedSizeWithTag(22, value.cited_web_search_results)
        size += MemoryReference.ADAPTER.asRepeated().encodedSizeWithTag(23, value.memory_references)
        return size
      }

      // The forward writer emits fields in ascending tag order and then appends the unknown bytes,
      // so a decode of the output puts them back in unknownFields.
      override fun encode(writer: ProtoWriter, value: MigratedResponse) {
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.conversation_id)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.sender != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sender)
        if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.create_time)
        // Fields 6, 8, 9, 16, 18 and 19 are nullable: null writes nothing, while an empty string
        // is still written with its tag.
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.parent_response_id)
        if (value.partial != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.partial)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.query)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.query_type)
        // A repeated message or string field writes one tagged entry per element, for example
        // three web_search_results produce three tag 10 records in list order.
        WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.web_search_results)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.xpost_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.generated_image_urls)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.image_attachments)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.file_attachments)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.card_attachments_json)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.thinking_trace)
        ResponseStep.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.steps)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.image_edit_uri)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.error)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.webpage_urls)
        // metadata is written as a nested struct only when it is non-null.
        ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 21, value.metadata)
        WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.cited_web_search_results)
        MemoryReference.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.memory_references)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so the calls run in
      // descending tag order with unknownFields first. The finished bytes then read in the same
      // order as the forward encoder's output. A new field must be placed at its mirrored position
      // in both encoders.
      override fun encode(writer: ReverseProtoWriter, value: MigratedResponse) {
        writer.writeBytes(value.unknownFields)
        MemoryReference.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.memory_references)
        WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.cited_web_search_results)
        ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 21, value.metadata)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.webpage_urls)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.error)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.image_edit_uri)
        ResponseStep.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.steps)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.thinking_trace)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.card_attachments_json)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.file_attachments)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.image_attachments)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.generated_image_urls)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.xpost_ids)
        WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.web_search_results)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.query_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.query)
        // This uses the same default-skipping checks as the forward encoder, so both writers
        // produce identical bytes for one message.
        if (value.partial != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.partial)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.parent_response_id)
        if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.create_time)
        if (value.sender != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sender)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.conversation_id)
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
      }

      // Each local starts at the value the message uses for an absent field, so a tag missing from
      // the input leaves the proto3 default or null. Singular fields keep the last occurrence
      // read; for example, two tag 1 records with "a" then "b" give response_id "b". Repeated
      // fields gain one element for each occurrence.
      public override fun decode(reader: ProtoReader): MigratedResponse {
        var response_id: String = ""
        var conversation_id: String = ""
        var message: String = ""
        var sender: String = ""
        var create_time: Instant? = null
        var parent_response_id: String? = null
        var partial: Boolean = false
        var query: String? = null
        var query_type: String? = null
        val web_search_results = mutableListOf<WebSearchResult>()
        val xpost_ids = mutableListOf<String>()
        val generated_image_urls = mutableListOf<String>()
        val image_attachments = mutableListOf<String>()
        val file_attachments = mutableListOf<String>()
        val card_attachments_json = mutableListOf<String>()
        var thinking_trace: String? = null
        val steps = mutableListOf<ResponseStep>()
        var image_edit_uri: String? = null
        var error: String? = null
        val webpage_urls = mutableListOf<String>()
        var metadata: Map<String, *>? = null
        val cited_web_search_results = mutableListOf<WebSearchResult>()
        val memory_references = mutableListOf<MemoryReference>()
        // forEachTag reads tag after tag until the message ends and returns the bytes that
        // readUnknownField set aside for tags not listed below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> response_id = ProtoAdapter.STRING.decode(reader)
            2 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            3 -> message = ProtoAdapter.STRING.decode(reader)
            4 -> sender = ProtoAdapter.STRING.decode(reader)
            // The timestamp is decoded into a java.time.Instant. When tag 5 is absent, create_time
            // stays null.
            5 -> create_time = ProtoAdapter.INSTANT.decode(reader)
            6 -> parent_response_id = ProtoAdapter.STRING.decode(reader)
            7 -> partial = ProtoAdapter.BOOL.decode(reader)
            8 -> query = ProtoAdapter.STRING.decode(reader)
            9 -> query_type = ProtoAdapter.STRING.decode(reader)
            // Each tag 10 record decodes one whole nested WebSearchResult from its
            // length-delimited bytes and appends it, keeping wire order.
            10 -> web_search_results.add(WebSearchResult.ADAPTER.decode(reader))
            11 -> xpost_ids.add(ProtoAdapter.STRING.decode(reader))
            12 -> generated_image_urls.add(ProtoAdapter.STRING.decode(reader))
            13 -> image_attachments.add(ProtoAdapter.STRING.decode(reader))
            14 -> file_attachments.add(ProtoAdapter.STRING.decode(reader))
            15 -> card_attachments_json.add(ProtoAdapter.STRING.decode(reader))
            16 -> thinking_trace = ProtoAdapter.STRING.decode(reader)
            17 -> steps.add(ResponseStep.ADAPTER.decode(reader))
            18 -> image_edit_uri = ProtoAdapter.STRING.decode(reader)
            19 -> error = ProtoAdapter.STRING.decode(reader)
            20 -> webpage_urls.add(ProtoAdapter.STRING.decode(reader))
            // A second tag 21 record replaces the earlier map rather than merging into it.
            21 -> metadata = ProtoAdapter.STRUCT_MAP.decode(reader)
            22 -> cited_web_search_results.add(WebSearchResult.ADAPTER.decode(reader))
            23 -> memory_references.add(MemoryReference.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable locals go straight to the constructor, which wraps them as read-only lists
        // before the message is returned.
        return MigratedResponse(
          response_id = response_id,
          conversation_id = conversation_id,
          message = message,
          sender = sender,
          create_time = create_time,
          parent_response_id = parent_response_id,
          partial = partial,
          query = query,
          query_type = query_type,
          web_search_results = web_search_results,
          xpost_ids = xpost_ids,
          generated_image_urls = generated_image_urls,
          image_attachments = image_attachments,
          file_attachments = file_attachments,
          card_attachments_json = card_attachments_json,
          thinking_trace = thinking_trace,
          steps = steps,
          image_edit_uri = image_edit_uri,
          error = error,
          webpage_urls = webpage_urls,
          metadata = metadata,
          cited_web_search_results = cited_web_search_results,
          memory_references = memory_references,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which the nested messages, create_time and metadata pass through their
      // adapters' redaction and the unknown bytes are cleared. Plain strings, the string lists and
      // partial are carried over unchanged, because none of them is handed to a redactor here.
      override fun redact(`value`: MigratedResponse): MigratedResponse = value.copy(
        create_time = value.create_time?.let(ProtoAdapter.INSTANT::redact),
        web_search_results = value.web_search_results.redactElements(WebSearchResult.ADAPTER),
        steps = value.steps.redactElements(ResponseStep.ADAPTER),
        metadata = value.metadata?.let(ProtoAdapter.STRUCT_MAP::redact),
        cited_web_search_results = value.cited_web_search_results.redactElements(WebSearchResult.ADAPTER),
        memory_references = value.memory_references.redactElements(MemoryReference.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Sets the version id to 0 for Java serialization of messages of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
