/*
 * Defines an immutable proto3 request message together with the Wire ProtoAdapter that sizes it,
 * writes it to protobuf bytes and reads it back. Fields labelled OMIT_IDENTITY default to the
 * empty string or false and are left off the wire at that value. Nullable fields are written
 * whenever they are non-null, so for them absence and zero stay distinguishable. encodedSize, both
 * encode methods and decode all walk the same tags, and decode builds an instance through the
 * primary constructor, where the list and map fields go through immutableCopyOf or
 * immutableCopyOfStruct. equals, hashCode, toString and copy each list every field by hand, so a
 * new field has to be added to all of them and to all four adapter methods; bytes under tags the
 * decoder has no branch for are kept in unknownFields and written back out on encode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Constructor parameters follow schemaIndex order, not tag order. Scalar parameters are properties
 * directly, while the five list parameters and response_metadata are plain parameters that back
 * the body properties declared below. Declared tags run from 2 to 46 with gaps at 1, 17 and 21 to
 * 29. Both copy and decode call this constructor, and copy does so positionally, so reordering
 * parameters changes what copy passes where.
 */
class CreateConversationAndRespondRequest(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "systemPromptName",
    schemaIndex = 0,
  )
  val system_prompt_name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val temporary: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "modelName",
    schemaIndex = 2,
  )
  val model_name: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val message: String = "",
  file_attachments: List<String> = listOf(),
  image_attachments: List<String> = listOf(),
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "disableSearch",
    schemaIndex = 6,
  )
  val disable_search: Boolean = false,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableImageGeneration",
    schemaIndex = 7,
  )
  val enable_image_generation: Boolean = false,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "returnImageBytes",
    schemaIndex = 8,
  )
  val return_image_bytes: Boolean = false,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "returnRawGrokInXaiRequest",
    schemaIndex = 9,
  )
  val return_raw_grok_in_xai_request: Boolean = false,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableImageStreaming",
    schemaIndex = 10,
  )
  val enable_image_streaming: Boolean = false,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "imageGenerationCount",
    schemaIndex = 11,
  )
  val image_generation_count: Int? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "forceConcise",
    schemaIndex = 12,
  )
  val force_concise: Boolean = false,
  @field:WireField(
    tag = 15,
    adapter = "pellevo.ToolOverrides#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "toolOverrides",
    schemaIndex = 13,
  )
  val tool_overrides: ToolOverrides? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableSideBySide",
    schemaIndex = 14,
  )
  val enable_side_by_side: Boolean = false,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sendFinalMetadata",
    schemaIndex = 15,
  )
  val send_final_metadata: Boolean = false,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "customInstructions",
    schemaIndex = 16,
  )
  val custom_instructions: String = "",
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "customPersonality",
    schemaIndex = 17,
  )
  val custom_personality: String = "",
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deepsearchPreset",
    schemaIndex = 18,
  )
  val deepsearch_preset: String = "",
  @field:WireField(
    tag = 31,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "imageEditUri",
    schemaIndex = 19,
  )
  val image_edit_uri: String? = null,
  @field:WireField(
    tag = 32,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isReasoning",
    schemaIndex = 20,
  )
  val is_reasoning: Boolean = false,
  webpage_urls: List<String> = listOf(),
  image_edit_uris: List<String> = listOf(),
  workspace_ids: List<String> = listOf(),
  @field:WireField(
    tag = 36,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "disableTextFollowUps",
    schemaIndex = 24,
  )
  val disable_text_follow_ups: Boolean = false,
  @field:WireField(
    tag = 37,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "disableArtifact",
    schemaIndex = 25,
  )
  val disable_artifact: Boolean = false,
  response_metadata: Map<String, *>? = null,
  @field:WireField(
    tag = 39,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "disableArtifactDiff",
    schemaIndex = 27,
  )
  val disable_artifact_diff: Boolean = false,
  @field:WireField(
    tag = 40,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "doForceTriggerArtifact",
    schemaIndex = 28,
  )
  val do_force_trigger_artifact: Boolean = false,
  @field:WireField(
    tag = 41,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isFromGrokFiles",
    schemaIndex = 29,
  )
  val is_from_grok_files: Boolean = false,
  @field:WireField(
    tag = 42,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "selectedFileTextContent",
    schemaIndex = 30,
  )
  val selected_file_text_content: String? = null,
  @field:WireField(
    tag = 43,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "selectedFileTextContentStartPosition",
    schemaIndex = 31,
  )
  val selected_file_text_content_start_position: Int? = null,
  @field:WireField(
    tag = 44,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "selectedFileTextContentEndPosition",
    schemaIndex = 32,
  )
  val selected_file_text_content_end_position: Int? = null,
  @field:WireField(
    tag = 45,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "disableMemory",
    schemaIndex = 33,
  )
  val disable_memory: Boolean = false,
  @field:WireField(
    tag = 46,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "forceSideBySide",
    schemaIndex = 34,
  )
  val force_side_by_side: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateConversationAndRespondRequest, Nothing>(ADAPTER, unknownFields) {
  // The REPEATED annotation sits on the body property because the constructor parameter of the
  // same name is not a property; tag 6 may occur any number of times in the input, one string per
  // occurrence.
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "fileAttachments",
    schemaIndex = 4,
  )
  // Inside this initializer the name refers to the constructor parameter, and in every method
  // below it refers to this property. immutableCopyOf is handed the field name as a label along
  // with the argument.
  val file_attachments: List<String> = immutableCopyOf("file_attachments", file_attachments)

  // Same shape as file_attachments, under tag 7 with schemaIndex 5, which keeps schemaIndex
  // aligned with the constructor position.
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "imageAttachments",
    schemaIndex = 5,
  )
  // equals, hashCode, toString, copy and the adapter all read this property, never the raw
  // constructor argument.
  val image_attachments: List<String> = immutableCopyOf("image_attachments", image_attachments)

  @field:WireField(
    tag = 33,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "webpageUrls",
    schemaIndex = 21,
  )
  // Tag 33. As with every list here, an empty list encodes to nothing and decodes back to an empty
  // list, so empty and absent cannot be told apart after a round trip.
  val webpage_urls: List<String> = immutableCopyOf("webpage_urls", webpage_urls)

  @field:WireField(
    tag = 34,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "imageEditUris",
    schemaIndex = 22,
  )
  // Tag 34 is separate from the single nullable image_edit_uri at tag 31; each is sized, encoded
  // and decoded independently, and neither is filled from the other.
  val image_edit_uris: List<String> = immutableCopyOf("image_edit_uris", image_edit_uris)

  @field:WireField(
    tag = 35,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "workspaceIds",
    schemaIndex = 23,
  )
  // Tag 35. Decode appends each occurrence to the end of the list, so ids keep the order in which
  // they appeared in the input.
  val workspace_ids: List<String> = immutableCopyOf("workspace_ids", workspace_ids)

  // STRUCT_MAP carries a map of string keys to JSON-like values, the Kotlin form of a protobuf
  // Struct.
  @field:WireField(
    tag = 38,
    adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP",
    jsonName = "responseMetadata",
    schemaIndex = 26,
  )
  // Nullable, unlike the lists: null means tag 38 was absent, and equals and toString treat null
  // and an empty map as different values.
  val response_metadata: Map<String, *>? = immutableCopyOfStruct("response_metadata", response_metadata)

  // No builder exists in this Kotlin-only form; the Nothing return type marks that every call
  // throws, so copy is the way to derive a changed instance.
  @Deprecated("Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Returns at the first difference, checking identity, then type, then unknownFields, then every
  // declared field in constructor order.
  override fun equals(other: Any?): Boolean {
    // Reference equality skips the long field-by-field comparison when an instance is compared
    // with itself.
    if (other === this) return true
    if (other !is CreateConversationAndRespondRequest) return false
    // Two instances with identical known fields are still unequal if they were decoded from bytes
    // carrying different unknown tags.
    if (unknownFields != other.unknownFields) return false
    if (system_prompt_name != other.system_prompt_name) return false
    if (temporary != other.temporary) return false
    if (model_name != other.model_name) return false
    if (message != other.message) return false
    // List equality compares elements pairwise in order, so the same attachments in a different
    // order make the instances unequal.
    if (file_attachments != other.file_attachments) return false
    if (image_attachments != other.image_attachments) return false
    if (disable_search != other.disable_search) return false
    if (enable_image_generation != other.enable_image_generation) return false
    if (return_image_bytes != other.return_image_bytes) return false
    if (return_raw_grok_in_xai_request != other.return_raw_grok_in_xai_request) return false
    if (enable_image_streaming != other.enable_image_streaming) return false
    // A null count and a count of 0 are unequal here, matching encode, which writes a non-null 0
    // but nothing for null.
    if (image_generation_count != other.image_generation_count) return false
    if (force_concise != other.force_concise) return false
    if (tool_overrides != other.tool_overrides) return false
    if (enable_side_by_side != other.enable_side_by_side) return false
    if (send_final_metadata != other.send_final_metadata) return false
    if (custom_instructions != other.custom_instructions) return false
    if (custom_personality != other.custom_personality) return false
    if (deepsearch_preset != other.deepsearch_preset) return false
    if (image_edit_uri != other.image_edit_uri) return false
    if (is_reasoning != other.is_reasoning) return false
    if (webpage_urls != other.webpage_urls) return false
    if (image_edit_uris != other.image_edit_uris) return false
    if (workspace_ids != other.workspace_ids) return false
    if (disable_text_follow_ups != other.disable_text_follow_ups) return false
    if (disable_artifact != other.disable_artifact) return false
    // A null map and an empty map are unequal.
    if (response_metadata != other.response_metadata) return false
    if (disable_artifact_diff != other.disable_artifact_diff) return false
    if (do_force_trigger_artifact != other.do_force_trigger_artifact) return false
    if (is_from_grok_files != other.is_from_grok_files) return false
    if (selected_file_text_content != other.selected_file_text_content) return false
    if (selected_file_text_content_start_position != other.selected_file_text_content_start_position) return false
    if (selected_file_text_content_end_position != other.selected_file_text_content_end_position) return false
    if (disable_memory != other.disable_memory) return false
    if (force_side_by_side != other.force_side_by_side) return false
    return true
  }

  // Computes the hash once per instance and stores it in the inherited cache, so later calls
  // return the stored value.
  override fun hashCode(): Int {
    // super.hashCode is the cache field inherited from Message; it reads 0 until the first
    // computation is stored.
    var result = super.hashCode
    // Zero marks the hash as not yet computed. If the folded value itself comes out as 0, it is
    // recomputed on every call, and it still gives the same answer as long as the field values do
    // not change.
    if (result == 0) {
      // The fold starts from unknownFields because equals also compares them; two instances equal
      // under equals must produce the same hash.
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, and Int
      // overflow wraps silently. For example, a running value of 10 followed by temporary = false
      // (Boolean hash 1237 on the JVM) gives 10 * 37 + 1237 = 1607. The set of fields folded here
      // must match the set compared in equals.
      result = result * 37 + system_prompt_name.hashCode()
      result = result * 37 + temporary.hashCode()
      result = result * 37 + model_name.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + file_attachments.hashCode()
      result = result * 37 + image_attachments.hashCode()
      result = result * 37 + disable_search.hashCode()
      result = result * 37 + enable_image_generation.hashCode()
      result = result * 37 + return_image_bytes.hashCode()
      result = result * 37 + return_raw_grok_in_xai_request.hashCode()
      result = result * 37 + enable_image_streaming.hashCode()
      // Nullable fields add 0 when null, so a null count and a count of 0 add the same amount (Int
      // 0 hashes to 0). equals still tells these two apart.
      result = result * 37 + (image_generation_count?.hashCode() ?: 0)
      result = result * 37 + force_concise.hashCode()
      result = result * 37 + (tool_overrides?.hashCode() ?: 0)
      result = result * 37 + enable_side_by_side.hashCode()
      result = result * 37 + send_final_metadata.hashCode()
      result = result * 37 + custom_instructions.hashCode()
      result = result * 37 + custom_personality.hashCode()
      result = result * 37 + deepsearch_preset.hashCode()
      result = result * 37 + (image_edit_uri?.hashCode() ?: 0)
      result = result * 37 + is_reasoning.hashCode()
      result = result * 37 + webpage_urls.hashCode()
      result = result * 37 + image_edit_uris.hashCode()
      result = result * 37 + workspace_ids.hashCode()
      result = result * 37 + disable_text_follow_ups.hashCode()
      result = result * 37 + disable_artifact.hashCode()
      result = result * 37 + (response_metadata?.hashCode() ?: 0)
      result = result * 37 + disable_artifact_diff.hashCode()
      result = result * 37 + do_force_trigger_artifact.hashCode()
      result = result * 37 + is_from_grok_files.hashCode()
      result = result * 37 + (selected_file_text_content?.hashCode() ?: 0)
      result = result * 37 + (selected_file_text_content_start_position?.hashCode() ?: 0)
      result = result * 37 + (selected_file_text_content_end_position?.hashCode() ?: 0)
      result = result * 37 + disable_memory.hashCode()
      result = result * 37 + force_side_by_side.hashCode()
      // Storing the result lets the zero check above skip the whole fold on the next call.
      super.hashCode = result
    }
    // Returns either the cached value or the one just computed; both paths yield the same number
    // for the same field values.
    return result
  }

  // Collects one "name=value" entry per field and joins them. String and boolean fields are always
  // printed, even at their defaults, while lists appear only when non-empty and nullable fields
  // only when non-null.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values go through sanitize before printing, whereas booleans and ints are
    // interpolated directly.
    result += """system_prompt_name=${sanitize(system_prompt_name)}"""
    result += """temporary=$temporary"""
    result += """model_name=${sanitize(model_name)}"""
    result += """message=${sanitize(message)}"""
    // Lists are sanitized as a whole, and an empty list leaves no entry at all.
    if (file_attachments.isNotEmpty()) result += """file_attachments=${sanitize(file_attachments)}"""
    if (image_attachments.isNotEmpty()) result += """image_attachments=${sanitize(image_attachments)}"""
    result += """disable_search=$disable_search"""
    result += """enable_image_generation=$enable_image_generation"""
    result += """return_image_bytes=$return_image_bytes"""
    result += """return_raw_grok_in_xai_request=$return_raw_grok_in_xai_request"""
    result += """enable_image_streaming=$enable_image_streaming"""
    // A null count is left out, but a count of 0 is printed, mirroring how encode treats a
    // non-null zero.
    if (image_generation_count != null) result += """image_generation_count=$image_generation_count"""
    result += """force_concise=$force_concise"""
    // The nested message is printed with its own toString rather than through sanitize.
    if (tool_overrides != null) result += """tool_overrides=$tool_overrides"""
    result += """enable_side_by_side=$enable_side_by_side"""
    result += """send_final_metadata=$send_final_metadata"""
    result += """custom_instructions=${sanitize(custom_instructions)}"""
    result += """custom_personality=${sanitize(custom_personality)}"""
    result += """deepsearch_preset=${sanitize(deepsearch_preset)}"""
    if (image_edit_uri != null) result += """image_edit_uri=${sanitize(image_edit_uri)}"""
    result += """is_reasoning=$is_reasoning"""
    if (webpage_urls.isNotEmpty()) result += """webpage_urls=${sanitize(webpage_urls)}"""
    if (image_edit_uris.isNotEmpty()) result += """image_edit_uris=${sanitize(image_edit_uris)}"""
    if (workspace_ids.isNotEmpty()) result += """workspace_ids=${sanitize(workspace_ids)}"""
    result += """disable_text_follow_ups=$disable_text_follow_ups"""
    result += """disable_artifact=$disable_artifact"""
    // The map is printed with the Map's own toString, so its keys and values appear without
    // sanitize.
    if (response_metadata != null) result += """response_metadata=$response_metadata"""
    result += """disable_artifact_diff=$disable_artifact_diff"""
    result += """do_force_trigger_artifact=$do_force_trigger_artifact"""
    result += """is_from_grok_files=$is_from_grok_files"""
    if (selected_file_text_content != null) result += """selected_file_text_content=${sanitize(selected_file_text_content)}"""
    if (selected_file_text_content_start_position != null) result += """selected_file_text_content_start_position=$selected_file_text_content_start_position"""
    if (selected_file_text_content_end_position != null) result += """selected_file_text_content_end_position=$selected_file_text_content_end_position"""
    result += """disable_memory=$disable_memory"""
    result += """force_side_by_side=$force_side_by_side"""
    // Produces text shaped like CreateConversationAndRespondRequest{system_prompt_name=...,
    // temporary=false, ...}, with entries in the order they were added above. unknownFields never
    // appear in this output.
    return result.joinToString(prefix = "CreateConversationAndRespondRequest{", separator = ", ", postfix = "}")
  }

  // Returns a new instance where the named arguments are replaced and all other fields,
  // unknownFields included, are taken from this one. The positional call below must list arguments
  // in exactly the constructor's parameter order, because swapping two adjacent parameters of the
  // same type would still compile and silently put values into the wrong fields.
  fun copy(
    system_prompt_name: String = this.system_prompt_name,
    temporary: Boolean = this.temporary,
    model_name: String = this.model_name,
    message: String = this.message,
    file_attachments: List<String> = this.file_attachments,
    image_attachments: List<String> = this.image_attachments,
    disable_search: Boolean = this.disable_search,
    enable_image_generation: Boolean = this.enable_image_generation,
    return_image_bytes: Boolean = this.return_image_bytes,
    return_raw_grok_in_xai_request: Boolean = this.return_raw_grok_in_xai_request,
    enable_image_streaming: Boolean = this.enable_image_streaming,
    image_generation_count: Int? = this.image_generation_count,
    force_concise: Boolean = this.force_concise,
    tool_overrides: ToolOverrides? = this.tool_overrides,
    enable_side_by_side: Boolean = this.enable_side_by_side,
    send_final_metadata: Boolean = this.send_final_metadata,
    custom_instructions: String = this.custom_instructions,
    custom_personality: String = this.custom_personality,
    deepsearch_preset: String = this.deepsearch_preset,
    image_edit_uri: String? = this.image_edit_uri,
    is_reasoning: Boolean = this.is_reasoning,
    webpage_urls: List<String> = this.webpage_urls,
    image_edit_uris: List<String> = this.image_edit_uris,
    workspace_ids: List<String> = this.workspace_ids,
    disable_text_follow_ups: Boolean = this.disable_text_follow_ups,
    disable_artifact: Boolean = this.disable_artifact,
    response_metadata: Map<String, *>? = this.response_metadata,
    disable_artifact_diff: Boolean = this.disable_artifact_diff,
    do_force_trigger_artifact: Boolean = this.do_force_trigger_artifact,
    is_from_grok_files: Boolean = this.is_from_grok_files,
    selected_file_text_content: String? = this.selected_file_text_content,
    selected_file_text_content_start_position: Int? = this.selected_file_text_content_start_position,
    selected_file_text_content_end_position: Int? = this.selected_file_text_content_end_position,
    disable_memory: Boolean = this.disable_memory,
    force_side_by_side: Boolean = this.force_side_by_side,
    unknownFields: ByteString = this.unknownFields,
  ): CreateConversationAndRespondRequest = CreateConversationAndRespondRequest(system_prompt_name, temporary,
      model_name, message, file_attachments, image_attachments, disable_search, enable_image_generation,
      return_image_bytes, return_raw_grok_in_xai_request, enable_image_streaming, image_generation_count,
      force_concise, tool_overrides, enable_side_by_side, send_final_metadata, custom_instructions,
      custom_personality, deepsearch_preset, image_edit_uri, is_reasoning, webpage_urls, image_edit_uris,
      workspace_ids, disable_text_follow_ups, disable_artifact, response_metadata, disable_artifact_diff,
      do_force_trigger_artifact, is_from_grok_files, selected_file_text_content,
      selected_file_text_content_start_position, selected_file_text_content_end_position, disable_memory,
      force_side_by_side, unknownFields)

  companion object {
    // @JvmField exposes ADAPTER to Java as a static field. The class header passes this same
    // adapter to the Message superclass. The arguments give the message's wire type
    // (length-delimited, since it nests as bytes), the Kotlin class, the type URL used when the
    // message is packed into an Any, proto3 syntax, no identity value and the source proto file
    // name.
    @JvmField
    val ADAPTER: ProtoAdapter<CreateConversationAndRespondRequest> = object : ProtoAdapter<CreateConversationAndRespondRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateConversationAndRespondRequest::class, 
      "type.googleapis.com/pellevo.CreateConversationAndRespondRequest",
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // Returns the exact byte count that encode will write; a parent message needs this number to
      // write the length prefix ahead of these bytes. Each condition here has to mirror the one
      // for the same tag in both encode methods, or the prefix and the written bytes will
      // disagree.
      override fun encodedSize(value: CreateConversationAndRespondRequest): Int {
        // Unknown fields are counted first as raw bytes because both encode methods copy them out
        // unchanged.
        var size = value.unknownFields.size
        // OMIT_IDENTITY fields add nothing at their identity value. An empty string or false
        // contributes 0 bytes, while a non-empty string adds its tag, its length and its UTF-8
        // bytes.
        if (value.system_prompt_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.system_prompt_name)
        if (value.temporary != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.temporary)
        if (value.model_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.model_name)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.message)
        // Repeated strings are summed per element with no guard: an empty list adds 0 bytes, and a
        // list of two strings adds two tagged entries.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.file_attachments)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.image_attachments)
        if (value.disable_search != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.disable_search)
        if (value.enable_image_generation != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.enable_image_generation)
        if (value.return_image_bytes != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.return_image_bytes)
        if (value.return_raw_grok_in_xai_request != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.return_raw_grok_in_xai_request)
        if (value.enable_image_streaming != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.enable_image_streaming)
        // Nullable scalars are passed to the adapter with no null check. The adapter counts
        // nothing for null, but a non-null 0 is counted, so an explicit zero still goes on the
        // wire.
        size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.image_generation_count)
        if (value.force_concise != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.force_concise)
        // The nested message is guarded explicitly and then sized through its own adapter, which
        // includes the nested length prefix.
        if (value.tool_overrides != null) size += ToolOverrides.ADAPTER.encodedSizeWithTag(15, value.tool_overrides)
        if (value.enable_side_by_side != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.enable_side_by_side)
        if (value.send_final_metadata != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.send_final_metadata)
        if (value.custom_instructions != "") size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.custom_instructions)
        if (value.custom_personality != "") size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.custom_personality)
        if (value.deepsearch_preset != "") size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.deepsearch_preset)
        // The nullable string is not compared with the empty string, so an explicit empty string
        // is still counted while null adds nothing.
        size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.image_edit_uri)
        if (value.is_reasoning != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(32, value.is_reasoning)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(33, value.webpage_urls)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(34, value.image_edit_uris)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(35, value.workspace_ids)
        if (value.disable_text_follow_ups != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(36, value.disable_text_follow_ups)
        if (value.disable_artifact != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(37, value.disable_artifact)
        // The struct map follows the same rule as the other nullable fields: null adds nothing.
        size += ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(38, value.response_metadata)
        if (value.disable_artifact_diff != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(39, value.disable_artifact_diff)
        if (value.do_force_trigger_artifact != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(40, value.do_force_trigger_artifact)
        if (value.is_from_grok_files != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(41, value.is_from_grok_files)
        size += ProtoAdapter.STRING.encodedSizeWithTag(42, value.selected_file_text_content)
        // The start and end positions are sized independently; nothing here relates them to each
        // other or to the selected text.
        size += ProtoAdapter.INT32.encodedSizeWithTag(43, value.selected_file_text_content_start_position)
        size += ProtoAdapter.INT32.encodedSizeWithTag(44, value.selected_file_text_content_end_position)
        if (value.disable_memory != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(45, value.disable_memory)
        if (value.force_side_by_side != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(46, value.force_side_by_side)
        return size
      }

      // Writes fields in ascending tag order and appends unknownFields last, so bytes kept from
      // decoding reappear after the known fields.
      override fun encode(writer: ProtoWriter, value: CreateConversationAndRespondRequest) {
        if (value.system_prompt_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.system_prompt_name)
        if (value.temporary != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.temporary)
        if (value.model_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.model_name)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.message)
        // Each element is written as its own tagged string, because repeated strings cannot be
        // packed.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.file_attachments)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.image_attachments)
        if (value.disable_search != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.disable_search)
        if (value.enable_image_generation != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.enable_image_generation)
        if (value.return_image_bytes != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.return_image_bytes)
        if (value.return_raw_grok_in_xai_request != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.return_raw_grok_in_xai_request)
        if (value.enable_image_streaming != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.enable_image_streaming)
        // A null count writes nothing, and any non-null value, zero included, is written.
        ProtoAdapter.INT32.encodeWithTag(writer, 13, value.image_generation_count)
        if (value.force_concise != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.force_concise)
        if (value.tool_overrides != null) ToolOverrides.ADAPTER.encodeWithTag(writer, 15, value.tool_overrides)
        if (value.enable_side_by_side != false) ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.enable_side_by_side)
        if (value.send_final_metadata != false) ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.send_final_metadata)
        if (value.custom_instructions != "") ProtoAdapter.STRING.encodeWithTag(writer, 19, value.custom_instructions)
        if (value.custom_personality != "") ProtoAdapter.STRING.encodeWithTag(writer, 20, value.custom_personality)
        if (value.deepsearch_preset != "") ProtoAdapter.STRING.encodeWithTag(writer, 30, value.deepsearch_preset)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.image_edit_uri)
        if (value.is_reasoning != false) ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.is_reasoning)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 33, value.webpage_urls)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 34, value.image_edit_uris)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 35, value.workspace_ids)
        if (value.disable_text_follow_ups != false) ProtoAdapter.BOOL.encodeWithTag(writer, 36, value.disable_text_follow_ups)
        if (value.disable_artifact != false) ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.disable_artifact)
        ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 38, value.response_metadata)
        if (value.disable_artifact_diff != false) ProtoAdapter.BOOL.encodeWithTag(writer, 39, value.disable_artifact_diff)
        if (value.do_force_trigger_artifact != false) ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.do_force_trigger_artifact)
        if (value.is_from_grok_files != false) ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.is_from_grok_files)
        ProtoAdapter.STRING.encodeWithTag(writer, 42, value.selected_file_text_content)
        ProtoAdapter.INT32.encodeWithTag(writer, 43, value.selected_file_text_content_start_position)
        ProtoAdapter.INT32.encodeWithTag(writer, 44, value.selected_file_text_content_end_position)
        if (value.disable_memory != false) ProtoAdapter.BOOL.encodeWithTag(writer, 45, value.disable_memory)
        if (value.force_side_by_side != false) ProtoAdapter.BOOL.encodeWithTag(writer, 46, value.force_side_by_side)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so calls are made in the
      // mirror order of the forward encode: unknownFields first, then tag 46 down to tag 2. The
      // final byte layout matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CreateConversationAndRespondRequest) {
        writer.writeBytes(value.unknownFields)
        // The condition for each tag must stay identical to the one in the forward encode and in
        // encodedSize; only the order of the calls differs.
        if (value.force_side_by_side != false) ProtoAdapter.BOOL.encodeWithTag(writer, 46, value.force_side_by_side)
        if (value.disable_memory != false) ProtoAdapter.BOOL.encodeWithTag(writer, 45, value.disable_memory)
        ProtoAdapter.INT32.encodeWithTag(writer, 44, value.selected_file_text_content_end_position)
        ProtoAdapter.INT32.encodeWithTag(writer, 43, value.selected_file_text_content_start_position)
        ProtoAdapter.STRING.encodeWithTag(writer, 42, value.selected_file_text_content)
        if (value.is_from_grok_files != false) ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.is_from_grok_files)
        if (value.do_force_trigger_artifact != false) ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.do_force_trigger_artifact)
        if (value.disable_artifact_diff != false) ProtoAdapter.BOOL.encodeWithTag(writer, 39, value.disable_artifact_diff)
        ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 38, value.response_metadata)
        if (value.disable_artifact != false) ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.disable_artifact)
        if (value.disable_text_follow_ups != false) ProtoAdapter.BOOL.encodeWithTag(writer, 36, value.disable_text_follow_ups)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 35, value.workspace_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 34, value.image_edit_uris)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 33, value.webpage_urls)
        if (value.is_reasoning != false) ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.is_reasoning)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.image_edit_uri)
        if (value.deepsearch_preset != "") ProtoAdapter.STRING.encodeWithTag(writer, 30, value.deepsearch_preset)
        if (value.custom_personality != "") ProtoAdapter.STRING.encodeWithTag(writer, 20, value.custom_personality)
        if (value.custom_instructions != "") ProtoAdapter.STRING.encodeWithTag(writer, 19, value.custom_instructions)
        if (value.send_final_metadata != false) ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.send_final_metadata)
        if (value.enable_side_by_side != false) ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.enable_side_by_side)
        if (value.tool_overrides != null) ToolOverrides.ADAPTER.encodeWithTag(writer, 15, value.tool_overrides)
        if (value.force_concise != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.force_concise)
        ProtoAdapter.INT32.encodeWithTag(writer, 13, value.image_generation_count)
        if (value.enable_image_streaming != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.enable_image_streaming)
        if (value.return_raw_grok_in_xai_request != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.return_raw_grok_in_xai_request)
        if (value.return_image_bytes != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.return_image_bytes)
        if (value.enable_image_generation != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.enable_image_generation)
        if (value.disable_search != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.disable_search)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.image_attachments)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.file_attachments)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.message)
        if (value.model_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.model_name)
        if (value.temporary != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.temporary)
        // Written last here, tag 2 ends up at the front of the finished output.
        if (value.system_prompt_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.system_prompt_name)
      }

      // Starts every field at its default, then overwrites or appends as tags arrive, and builds
      // the instance once the input is exhausted.
      override fun decode(reader: ProtoReader): CreateConversationAndRespondRequest {
        // These starting values equal the constructor defaults, so a tag that never appears
        // decodes to the same value as an omitted argument: the empty string or false for
        // OMIT_IDENTITY fields, and null for nullable ones.
        var system_prompt_name: String = ""
        var temporary: Boolean = false
        var model_name: String = ""
        var message: String = ""
        // Lists stay mutable while decoding and are handed to the constructor's immutableCopyOf
        // call when the instance is built.
        val file_attachments = mutableListOf<String>()
        val image_attachments = mutableListOf<String>()
        var disable_search: Boolean = false
        var enable_image_generation: Boolean = false
        var return_image_bytes: Boolean = false
        var return_raw_grok_in_xai_request: Boolean = false
        var enable_image_streaming: Boolean = false
        // Nullable, so an absent tag stays null and remains distinct from a received 0.
        var image_generation_count: Int? = null
        var force_concise: Boolean = false
        var tool_overrides: ToolOverrides? = null
        var enable_side_by_side: Boolean = false
        var send_final_metadata: Boolean = false
        var custom_instructions: String = ""
        var custom_personality: String = ""
        var deepsearch_preset: String = ""
        var image_edit_uri: String? = null
        var is_reasoning: Boolean = false
        val webpage_urls = mutableListOf<String>()
        val image_edit_uris = mutableListOf<String>()
        val workspace_ids = mutableListOf<String>()
        var disable_text_follow_ups: Boolean = false
        var disable_artifact: Boolean = false
        var response_metadata: Map<String, *>? = null
        var disable_artifact_diff: Boolean = false
        var do_force_trigger_artifact: Boolean = false
        var is_from_grok_files: Boolean = false
        var selected_file_text_content: String? = null
        var selected_file_text_content_start_position: Int? = null
        var selected_file_text_content_end_position: Int? = null
        var disable_memory: Boolean = false
        var force_side_by_side: Boolean = false
        // forEachTag runs this block once for each field read from the input and returns the bytes
        // gathered by readUnknownField for tags that have no branch.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When a scalar tag appears twice, the later value overwrites the earlier one. For
            // example, two tag-2 entries "a" then "b" leave system_prompt_name as "b".
            2 -> system_prompt_name = ProtoAdapter.STRING.decode(reader)
            3 -> temporary = ProtoAdapter.BOOL.decode(reader)
            4 -> model_name = ProtoAdapter.STRING.decode(reader)
            5 -> message = ProtoAdapter.STRING.decode(reader)
            // Repeated tags append instead of overwriting, so occurrences interleaved with other
            // tags still collect in arrival order.
            6 -> file_attachments.add(ProtoAdapter.STRING.decode(reader))
            7 -> image_attachments.add(ProtoAdapter.STRING.decode(reader))
            8 -> disable_search = ProtoAdapter.BOOL.decode(reader)
            9 -> enable_image_generation = ProtoAdapter.BOOL.decode(reader)
            10 -> return_image_bytes = ProtoAdapter.BOOL.decode(reader)
            11 -> return_raw_grok_in_xai_request = ProtoAdapter.BOOL.decode(reader)
            12 -> enable_image_streaming = ProtoAdapter.BOOL.decode(reader)
            // Any decoded value makes the count non-null, including a received 0.
            13 -> image_generation_count = ProtoAdapter.INT32.decode(reader)
            14 -> force_concise = ProtoAdapter.BOOL.decode(reader)
            // A second tag-15 entry replaces the ToolOverrides decoded earlier; the two are not
            // combined here.
            15 -> tool_overrides = ToolOverrides.ADAPTER.decode(reader)
            16 -> enable_side_by_side = ProtoAdapter.BOOL.decode(reader)
            18 -> send_final_metadata = ProtoAdapter.BOOL.decode(reader)
            19 -> custom_instructions = ProtoAdapter.STRING.decode(reader)
            20 -> custom_personality = ProtoAdapter.STRING.decode(reader)
            30 -> deepsearch_preset = ProtoAdapter.STRING.decode(reader)
            31 -> image_edit_uri = ProtoAdapter.STRING.decode(reader)
            32 -> is_reasoning = ProtoAdapter.BOOL.decode(reader)
            33 -> webpage_urls.add(ProtoAdapter.STRING.decode(reader))
            34 -> image_edit_uris.add(ProtoAdapter.STRING.decode(reader))
            35 -> workspace_ids.add(ProtoAdapter.STRING.decode(reader))
            36 -> disable_text_follow_ups = ProtoAdapter.BOOL.decode(reader)
            37 -> disable_artifact = ProtoAdapter.BOOL.decode(reader)
            // Decoding tag 38 makes the field non-null even when the map received has no entries.
            38 -> response_metadata = ProtoAdapter.STRUCT_MAP.decode(reader)
            39 -> disable_artifact_diff = ProtoAdapter.BOOL.decode(reader)
            40 -> do_force_trigger_artifact = ProtoAdapter.BOOL.decode(reader)
            41 -> is_from_grok_files = ProtoAdapter.BOOL.decode(reader)
            42 -> selected_file_text_content = ProtoAdapter.STRING.decode(reader)
            43 -> selected_file_text_content_start_position = ProtoAdapter.INT32.decode(reader)
            44 -> selected_file_text_content_end_position = ProtoAdapter.INT32.decode(reader)
            45 -> disable_memory = ProtoAdapter.BOOL.decode(reader)
            // The branch after this one keeps any other tag, for example 1, 17 or 21 to 29, as raw
            // bytes in unknownFields, so such tags survive a decode and re-encode round trip.
            46 -> force_side_by_side = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep this call independent of parameter order, unlike copy, and the
        // unknownFields returned by forEachTag are stored on the new instance.
        return CreateConversationAndRespondRequest(
          system_prompt_name = system_prompt_name,
          temporary = temporary,
          model_name = model_name,
          message = message,
          file_attachments = file_attachments,
          image_attachments = image_attachments,
          disable_search = disable_search,
          enable_image_generation = enable_image_generation,
          return_image_bytes = return_image_bytes,
          return_raw_grok_in_xai_request = return_raw_grok_in_xai_request,
          enable_image_streaming = enable_image_streaming,
          image_generation_count = image_generation_count,
          force_concise = force_concise,
          tool_overrides = tool_overrides,
          enable_side_by_side = enable_side_by_side,
          send_final_metadata = send_final_metadata,
          custom_instructions = custom_instructions,
          custom_personality = custom_personality,
          deepsearch_preset = deepsearch_preset,
          image_edit_uri = image_edit_uri,
          is_reasoning = is_reasoning,
          webpage_urls = webpage_urls,
          image_edit_uris = image_edit_uris,
          workspace_ids = workspace_ids,
          disable_text_follow_ups = disable_text_follow_ups,
          disable_artifact = disable_artifact,
          response_metadata = response_metadata,
          disable_artifact_diff = disable_artifact_diff,
          do_force_trigger_artifact = do_force_trigger_artifact,
          is_from_grok_files = is_from_grok_files,
          selected_file_text_content = selected_file_text_content,
          selected_file_text_content_start_position = selected_file_text_content_start_position,
          selected_file_text_content_end_position = selected_file_text_content_end_position,
          disable_memory = disable_memory,
          force_side_by_side = force_side_by_side,
          unknownFields = unknownFields
        )
      }

      // Returns a copy where the nested ToolOverrides and the struct map are passed through their
      // own adapters' redact and unknownFields are dropped. Every other field, including all the
      // strings and lists, is kept unchanged.
      override fun redact(value: CreateConversationAndRespondRequest): CreateConversationAndRespondRequest = value.copy(
        tool_overrides = value.tool_overrides?.let(ToolOverrides.ADAPTER::redact),
        response_metadata = value.response_metadata?.let(ProtoAdapter.STRUCT_MAP::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version id at 0 instead of letting the JVM derive one from the
    // class shape.
    private const val serialVersionUID: Long = 0L
  }
}
