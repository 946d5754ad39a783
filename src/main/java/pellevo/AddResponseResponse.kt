/*
 * Holds one streamed chunk of a chat answer as an immutable protobuf message and converts it to
 * and from the wire format with the Wire runtime. Equality, hash and the text form read all
 * eighteen tagged fields plus the unknown bytes. The companion's ADAPTER does the conversion:
 * decode reads tags into locals and builds an instance, while both encode methods and encodedSize
 * write or measure the same fields under the same presence rules. Redact strips nested content and
 * unknown bytes. Changed values are made with copy, because newBuilder only throws; that
 * deprecated override is why deprecation warnings are suppressed for the file.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.sanitize
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import okio.ByteString

/**
 * One chunk of a streamed answer: the echoed user message, a token, a step, image progress,
 * search results, suggestions or the final model response. Fields the chunk does not carry are null or empty.
 */
public class AddResponseResponse(
  @field:WireField(
    tag = 1,
    adapter = "pellevo.Response#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userResponse",
    schemaIndex = 0,
  )
  public val user_response: Response? = null,
  @field:WireField(
    tag = 2,
    adapter = "pellevo.Response#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "modelResponse",
    schemaIndex = 1,
  )
  public val model_response: Response? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  public val token: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isThinking",
    schemaIndex = 3,
  )
  public val is_thinking: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isSoftStop",
    schemaIndex = 4,
  )
  public val is_soft_stop: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "responseId",
    schemaIndex = 5,
  )
  public val response_id: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "messageTag",
    schemaIndex = 6,
  )
  public val message_tag: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "messageStepId",
    schemaIndex = 7,
  )
  public val message_step_id: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "pellevo.UiLayout#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "uiLayout",
    schemaIndex = 8,
  )
  public val ui_layout: UiLayout? = null,
  @field:WireField(
    tag = 10,
    adapter = "pellevo.FollowUpSuggestions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "followUpSuggestions",
    schemaIndex = 9,
  )
  public val follow_up_suggestions: FollowUpSuggestions? = null,
  @field:WireField(
    tag = 11,
    adapter = "pellevo.QueryAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "queryAction",
    schemaIndex = 10,
  )
  public val query_action: QueryAction? = null,
  @field:WireField(
    tag = 12,
    adapter = "pellevo.ImageAttachmentInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "imageAttachmentInfo",
    schemaIndex = 11,
  )
  public val image_attachment_info: ImageAttachmentInfo? = null,
  @field:WireField(
    tag = 13,
    adapter = "pellevo.ImageDimensions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "imageDimensions",
    schemaIndex = 12,
  )
  public val image_dimensions: ImageDimensions? = null,
  @field:WireField(
    tag = 14,
    adapter = "pellevo.StreamingImageGenerationResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "streamingImageGenerationResponse",
    schemaIndex = 13,
  )
  public val streaming_image_generation_response: StreamingImageGenerationResponse? = null,
  @field:WireField(
    tag = 15,
    adapter = "pellevo.WebSearchResults#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "webSearchResults",
    schemaIndex = 14,
  )
  public val web_search_results: WebSearchResults? = null,
  @field:WireField(
    tag = 16,
    adapter = "pellevo.WebSearchResults#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "citedWebSearchResults",
    schemaIndex = 15,
  )
  public val cited_web_search_results: WebSearchResults? = null,
  @field:WireField(
    tag = 17,
    adapter = "pellevo.XSearchResults#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "xSearchResults",
    schemaIndex = 16,
  )
  public val x_search_results: XSearchResults? = null,
  @field:WireField(
    tag = 18,
    adapter = "pellevo.CardAttachment#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "cardAttachment",
    schemaIndex = 17,
  )
  public val card_attachment: CardAttachment? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AddResponseResponse, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers entirely, so Kotlin code cannot reach a builder for this message at
  // all.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws an AssertionError, whatever the message holds; to change a field, build a new
  // instance with copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Checks identity and type first, then compares field by field starting with the unknown bytes.
  // Two chunks with the same known fields but different unrecognised tags are therefore not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddResponseResponse) return false
    // Because unknown bytes count toward equality, a redacted copy, whose unknown bytes are
    // cleared, differs from a source message that had any.
    if (unknownFields != other.unknownFields) return false
    if (user_response != other.user_response) return false
    if (model_response != other.model_response) return false
    if (token != other.token) return false
    if (is_thinking != other.is_thinking) return false
    if (is_soft_stop != other.is_soft_stop) return false
    if (response_id != other.response_id) return false
    if (message_tag != other.message_tag) return false
    if (message_step_id != other.message_step_id) return false
    if (ui_layout != other.ui_layout) return false
    if (follow_up_suggestions != other.follow_up_suggestions) return false
    if (query_action != other.query_action) return false
    if (image_attachment_info != other.image_attachment_info) return false
    if (image_dimensions != other.image_dimensions) return false
    if (streaming_image_generation_response != other.streaming_image_generation_response) return false
    if (web_search_results != other.web_search_results) return false
    if (cited_web_search_results != other.cited_web_search_results) return false
    if (x_search_results != other.x_search_results) return false
    if (card_attachment != other.card_attachment) return false
    return true
  }

  // Caches the hash in the Message base's hashCode slot; every field is a val, so once the hash is
  // computed it never goes stale.
  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means "not computed yet", so a message whose hash happens to come out as 0 is
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, and a null
      // field adds 0. For example, a running value of 2 followed by a null user_response gives 74.
      result = result * 37 + (user_response?.hashCode() ?: 0)
      result = result * 37 + (model_response?.hashCode() ?: 0)
      result = result * 37 + (token?.hashCode() ?: 0)
      // The two booleans and response_id are never null, so their hashes are added directly; a
      // false flag adds Boolean's false hash of 1237.
      result = result * 37 + is_thinking.hashCode()
      result = result * 37 + is_soft_stop.hashCode()
      result = result * 37 + response_id.hashCode()
      result = result * 37 + (message_tag?.hashCode() ?: 0)
      result = result * 37 + (message_step_id?.hashCode() ?: 0)
      result = result * 37 + (ui_layout?.hashCode() ?: 0)
      result = result * 37 + (follow_up_suggestions?.hashCode() ?: 0)
      result = result * 37 + (query_action?.hashCode() ?: 0)
      result = result * 37 + (image_attachment_info?.hashCode() ?: 0)
      result = result * 37 + (image_dimensions?.hashCode() ?: 0)
      result = result * 37 + (streaming_image_generation_response?.hashCode() ?: 0)
      result = result * 37 + (web_search_results?.hashCode() ?: 0)
      result = result * 37 + (cited_web_search_results?.hashCode() ?: 0)
      result = result * 37 + (x_search_results?.hashCode() ?: 0)
      result = result * 37 + (card_attachment?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Builds a "name=value" part for each non-null field, always including the three non-nullable
  // ones, then joins the parts. A chunk with only token "hi" and response_id "r1" set prints as
  // AddResponseResponse{token=hi, is_thinking=false, is_soft_stop=false, response_id=r1}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (user_response != null) result += """user_response=$user_response"""
    if (model_response != null) result += """model_response=$model_response"""
    // String values pass through Wire's sanitize, which escapes characters such as commas and
    // braces that would otherwise blur the separators of this text form.
    if (token != null) result += """token=${sanitize(token)}"""
    // is_thinking, is_soft_stop and response_id have no null state, so they are always listed,
    // even at their defaults.
    result += """is_thinking=$is_thinking"""
    result += """is_soft_stop=$is_soft_stop"""
    result += """response_id=${sanitize(response_id)}"""
    if (message_tag != null) result += """message_tag=${sanitize(message_tag)}"""
    if (message_step_id != null) result += """message_step_id=$message_step_id"""
    if (ui_layout != null) result += """ui_layout=$ui_layout"""
    if (follow_up_suggestions != null) result += """follow_up_suggestions=$follow_up_suggestions"""
    if (query_action != null) result += """query_action=$query_action"""
    if (image_attachment_info != null) result += """image_attachment_info=$image_attachment_info"""
    if (image_dimensions != null) result += """image_dimensions=$image_dimensions"""
    if (streaming_image_generation_response != null) result += """streaming_image_generation_response=$streaming_image_generation_response"""
    if (web_search_results != null) result += """web_search_results=$web_search_results"""
    if (cited_web_search_results != null) result += """cited_web_search_results=$cited_web_search_results"""
    if (x_search_results != null) result += """x_search_results=$x_search_results"""
    if (card_attachment != null) result += """card_attachment=$card_attachment"""
    return result.joinToString(prefix = "AddResponseResponse{", separator = ", ", postfix = "}")
  }

  // This is the only way to get a changed message. Arguments left out keep this instance's values,
  // and nested messages are passed on by reference rather than rebuilt.
  public fun copy(
    user_response: Response? = this.user_response,
    model_response: Response? = this.model_response,
    token: String? = this.token,
    is_thinking: Boolean = this.is_thinking,
    is_soft_stop: Boolean = this.is_soft_stop,
    response_id: String = this.response_id,
    message_tag: String? = this.message_tag,
    message_step_id: Int? = this.message_step_id,
    ui_layout: UiLayout? = this.ui_layout,
    follow_up_suggestions: FollowUpSuggestions? = this.follow_up_suggestions,
    query_action: QueryAction? = this.query_action,
    image_attachment_info: ImageAttachmentInfo? = this.image_attachment_info,
    image_dimensions: ImageDimensions? = this.image_dimensions,
    streaming_image_generation_response: StreamingImageGenerationResponse? = this.streaming_image_generation_response,
    web_search_results: WebSearchResults? = this.web_search_results,
    cited_web_search_results: WebSearchResults? = this.cited_web_search_results,
    x_search_results: XSearchResults? = this.x_search_results,
    card_attachment: CardAttachment? = this.card_attachment,
    unknownFields: ByteString = this.unknownFields,
  ): AddResponseResponse = AddResponseResponse(user_response, model_response, token, is_thinking, is_soft_stop, response_id, message_tag, message_step_id, ui_layout, follow_up_suggestions, query_action, image_attachment_info, image_dimensions, streaming_image_generation_response, web_search_results, cited_web_search_results, x_search_results, card_attachment, unknownFields)

  public companion object {
    // This is the single codec the constructor hands to Message and the one other adapters find by
    // name. It encodes the message length-delimited, registers it under its type URL for Any
    // packing, and follows proto3 rules from chat.proto.
    @JvmField
    public val ADAPTER: ProtoAdapter<AddResponseResponse> =
        object : ProtoAdapter<AddResponseResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddResponseResponse::class, 
      "type.googleapis.com/pellevo.AddResponseResponse", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // Must apply exactly the same presence checks as both encode methods, because a parent
      // writes this size as the length prefix before these bytes. Any mismatch corrupts everything
      // that follows in the stream.
      override fun encodedSize(`value`: AddResponseResponse): Int {
        // Unknown bytes are counted up front because both encoders write them back out unchanged.
        var size = value.unknownFields.size
        if (value.user_response != null) {
          // For a nested message, encodedSizeWithTag counts the tag, the length prefix and the
          // body. An empty but non-null nested message still adds its tag and prefix.
          size += Response.ADAPTER.encodedSizeWithTag(1, value.user_response)
        }
        if (value.model_response != null) {
          size += Response.ADAPTER.encodedSizeWithTag(2, value.model_response)
        }
        // token, message_tag and message_step_id are nullable and have explicit presence. The
        // adapter sizes or writes nothing for null, but any set value counts, so an empty token or
        // a step id of 0 is still sent.
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.token)
        // Proto3 identity fields are skipped at their defaults: a false is_thinking or
        // is_soft_stop, or the default response_id, adds no bytes, and the decoder restores the
        // same defaults.
        if (value.is_thinking != false) {
          size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_thinking)
        }
        if (value.is_soft_stop != false) {
          size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_soft_stop)
        }
        if (value.response_id != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.response_id)
        }
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.message_tag)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.message_step_id)
        if (value.ui_layout != null) {
          size += UiLayout.ADAPTER.encodedSizeWithTag(9, value.ui_layout)
        }
        if (value.follow_up_suggestions != null) {
          size += FollowUpSuggestions.ADAPTER.encodedSizeWithTag(10, value.follow_up_suggestions)
        }
        if (value.query_action != null) {
          size += QueryAction.ADAPTER.encodedSizeWithTag(11, value.query_action)
        }
        if (value.image_attachment_info != null) {
          size += ImageAttachmentInfo.ADAPTER.encodedSizeWithTag(12, value.image_attachment_info)
        }
        if (value.image_dimensions != null) {
          size += ImageDimensions.ADAPTER.encodedSizeWithTag(13, value.image_dimensions)
        }
        if (value.streaming_image_generation_response != null) {
          size += StreamingImageGenerationResponse.ADAPTER.encodedSizeWithTag(14, value.streaming_image_generation_response)
        }
        if (value.web_search_results != null) {
          size += WebSearchResults.ADAPTER.encodedSizeWithTag(15, value.web_search_results)
        }
        if (value.cited_web_search_results != null) {
          size += WebSearchResults.ADAPTER.encodedSizeWithTag(16, value.cited_web_search_results)
        }
        if (value.x_search_results != null) {
          size += XSearchResults.ADAPTER.encodedSizeWithTag(17, value.x_search_results)
        }
        if (value.card_attachment != null) {
          size += CardAttachment.ADAPTER.encodedSizeWithTag(18, value.card_attachment)
        }
        return size
      }

      // Writes fields in ascending tag order, skips absent ones, and appends the unknown bytes
      // last.
      override fun encode(writer: ProtoWriter, `value`: AddResponseResponse) {
        if (value.user_response != null) {
          Response.ADAPTER.encodeWithTag(writer, 1, value.user_response)
        }
        if (value.model_response != null) {
          Response.ADAPTER.encodeWithTag(writer, 2, value.model_response)
        }
        // No null check is needed here: encodeWithTag writes nothing for a null value, matching
        // the size computed above.
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token)
        if (value.is_thinking != false) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_thinking)
        }
        if (value.is_soft_stop != false) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_soft_stop)
        }
        if (value.response_id != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.response_id)
        }
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.message_tag)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.message_step_id)
        if (value.ui_layout != null) {
          UiLayout.ADAPTER.encodeWithTag(writer, 9, value.ui_layout)
        }
        if (value.follow_up_suggestions != null) {
          FollowUpSuggestions.ADAPTER.encodeWithTag(writer, 10, value.follow_up_suggestions)
        }
        if (value.query_action != null) {
          QueryAction.ADAPTER.encodeWithTag(writer, 11, value.query_action)
        }
        if (value.image_attachment_info != null) {
          ImageAttachmentInfo.ADAPTER.encodeWithTag(writer, 12, value.image_attachment_info)
        }
        if (value.image_dimensions != null) {
          ImageDimensions.ADAPTER.encodeWithTag(writer, 13, value.image_dimensions)
        }
        if (value.streaming_image_generation_response != null) {
          StreamingImageGenerationResponse.ADAPTER.encodeWithTag(writer, 14, value.streaming_image_generation_response)
        }
        if (value.web_search_results != null) {
          WebSearchResults.ADAPTER.encodeWithTag(writer, 15, value.web_search_results)
        }
        if (value.cited_web_search_results != null) {
          WebSearchResults.ADAPTER.encodeWithTag(writer, 16, value.cited_web_search_results)
        }
        if (value.x_search_results != null) {
          XSearchResults.ADAPTER.encodeWithTag(writer, 17, value.x_search_results)
        }
        if (value.card_attachment != null) {
          CardAttachment.ADAPTER.encodeWithTag(writer, 18, value.card_attachment)
        }
        // Writing back the saved unknown bytes keeps tags this class does not recognise intact
        // through a decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so this method writes everything in the
      // opposite order: unknown bytes first and tag 1 last. The result is the same byte sequence
      // the forward encoder produces.
      override fun encode(writer: ReverseProtoWriter, `value`: AddResponseResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.card_attachment != null) {
          CardAttachment.ADAPTER.encodeWithTag(writer, 18, value.card_attachment)
        }
        if (value.x_search_results != null) {
          XSearchResults.ADAPTER.encodeWithTag(writer, 17, value.x_search_results)
        }
        if (value.cited_web_search_results != null) {
          WebSearchResults.ADAPTER.encodeWithTag(writer, 16, value.cited_web_search_results)
        }
        if (value.web_search_results != null) {
          WebSearchResults.ADAPTER.encodeWithTag(writer, 15, value.web_search_results)
        }
        if (value.streaming_image_generation_response != null) {
          StreamingImageGenerationResponse.ADAPTER.encodeWithTag(writer, 14, value.streaming_image_generation_response)
        }
        if (value.image_dimensions != null) {
          ImageDimensions.ADAPTER.encodeWithTag(writer, 13, value.image_dimensions)
        }
        if (value.image_attachment_info != null) {
          ImageAttachmentInfo.ADAPTER.encodeWithTag(writer, 12, value.image_attachment_info)
        }
        if (value.query_action != null) {
          QueryAction.ADAPTER.encodeWithTag(writer, 11, value.query_action)
        }
        if (value.follow_up_suggestions != null) {
          FollowUpSuggestions.ADAPTER.encodeWithTag(writer, 10, value.follow_up_suggestions)
        }
        if (value.ui_layout != null) {
          UiLayout.ADAPTER.encodeWithTag(writer, 9, value.ui_layout)
        }
        // The same explicit-presence rule applies as in the forward encoder: these two fields are
        // written whenever they are non-null.
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.message_step_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.message_tag)
        if (value.response_id != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.response_id)
        }
        if (value.is_soft_stop != false) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_soft_stop)
        }
        if (value.is_thinking != false) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_thinking)
        }
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token)
        if (value.model_response != null) {
          Response.ADAPTER.encodeWithTag(writer, 2, value.model_response)
        }
        if (value.user_response != null) {
          Response.ADAPTER.encodeWithTag(writer, 1, value.user_response)
        }
      }

      // Every local starts at the constructor's default, so a tag missing from the input leaves
      // its field null, false or at the default id.
      override fun decode(reader: ProtoReader): AddResponseResponse {
        var user_response: Response? = null
        var model_response: Response? = null
        var token: String? = null
        var is_thinking: Boolean = false
        var is_soft_stop: Boolean = false
        var response_id: String = ""
        var message_tag: String? = null
        var message_step_id: Int? = null
        var ui_layout: UiLayout? = null
        var follow_up_suggestions: FollowUpSuggestions? = null
        var query_action: QueryAction? = null
        var image_attachment_info: ImageAttachmentInfo? = null
        var image_dimensions: ImageDimensions? = null
        var streaming_image_generation_response: StreamingImageGenerationResponse? = null
        var web_search_results: WebSearchResults? = null
        var cited_web_search_results: WebSearchResults? = null
        var x_search_results: XSearchResults? = null
        var card_attachment: CardAttachment? = null
        // forEachTag walks the tags in this message's range. Tags not matched below go to
        // readUnknownField, and everything it recorded comes back as the ByteString kept in
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag is a plain assignment, so if the input repeats a tag the last occurrence
            // wins; a nested message from an earlier occurrence is replaced, not merged.
            1 -> user_response = Response.ADAPTER.decode(reader)
            2 -> model_response = Response.ADAPTER.decode(reader)
            3 -> token = ProtoAdapter.STRING.decode(reader)
            4 -> is_thinking = ProtoAdapter.BOOL.decode(reader)
            5 -> is_soft_stop = ProtoAdapter.BOOL.decode(reader)
            6 -> response_id = ProtoAdapter.STRING.decode(reader)
            7 -> message_tag = ProtoAdapter.STRING.decode(reader)
            8 -> message_step_id = ProtoAdapter.INT32.decode(reader)
            9 -> ui_layout = UiLayout.ADAPTER.decode(reader)
            10 -> follow_up_suggestions = FollowUpSuggestions.ADAPTER.decode(reader)
            11 -> query_action = QueryAction.ADAPTER.decode(reader)
            12 -> image_attachment_info = ImageAttachmentInfo.ADAPTER.decode(reader)
            13 -> image_dimensions = ImageDimensions.ADAPTER.decode(reader)
            14 -> streaming_image_generation_response = StreamingImageGenerationResponse.ADAPTER.decode(reader)
            15 -> web_search_results = WebSearchResults.ADAPTER.decode(reader)
            16 -> cited_web_search_results = WebSearchResults.ADAPTER.decode(reader)
            17 -> x_search_results = XSearchResults.ADAPTER.decode(reader)
            18 -> card_attachment = CardAttachment.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the result from the collected locals and unknown bytes. An input with no tags
        // gives a message whose fields all hold their defaults.
        return AddResponseResponse(
          user_response = user_response,
          model_response = model_response,
          token = token,
          is_thinking = is_thinking,
          is_soft_stop = is_soft_stop,
          response_id = response_id,
          message_tag = message_tag,
          message_step_id = message_step_id,
          ui_layout = ui_layout,
          follow_up_suggestions = follow_up_suggestions,
          query_action = query_action,
          image_attachment_info = image_attachment_info,
          image_dimensions = image_dimensions,
          streaming_image_generation_response = streaming_image_generation_response,
          web_search_results = web_search_results,
          cited_web_search_results = cited_web_search_results,
          x_search_results = x_search_results,
          card_attachment = card_attachment,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter and drops the unknown bytes. token,
      // response_id, message_tag, message_step_id and both booleans are copied over as they are.
      override fun redact(`value`: AddResponseResponse): AddResponseResponse = value.copy(
        user_response = value.user_response?.let(Response.ADAPTER::redact),
        model_response = value.model_response?.let(Response.ADAPTER::redact),
        ui_layout = value.ui_layout?.let(UiLayout.ADAPTER::redact),
        follow_up_suggestions = value.follow_up_suggestions?.let(FollowUpSuggestions.ADAPTER::redact),
        query_action = value.query_action?.let(QueryAction.ADAPTER::redact),
        image_attachment_info = value.image_attachment_info?.let(ImageAttachmentInfo.ADAPTER::redact),
        image_dimensions = value.image_dimensions?.let(ImageDimensions.ADAPTER::redact),
        streaming_image_generation_response = value.streaming_image_generation_response?.let(StreamingImageGenerationResponse.ADAPTER::redact),
        web_search_results = value.web_search_results?.let(WebSearchResults.ADAPTER::redact),
        cited_web_search_results = value.cited_web_search_results?.let(WebSearchResults.ADAPTER::redact),
        x_search_results = value.x_search_results?.let(XSearchResults.ADAPTER::redact),
        card_attachment = value.card_attachment?.let(CardAttachment.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version of this class at 0.
    private const val serialVersionUID: Long = 0L
  }
}
