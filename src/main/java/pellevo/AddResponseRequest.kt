/*
 * Defines an immutable proto3 request message and the Wire ProtoAdapter that turns it into
 * protobuf bytes and back. Values come in through the primary constructor or copy, and the
 * constructor stores the repeated lists and the metadata struct through Wire's immutable-copy
 * helpers. The companion ADAPTER then sizes the message in encodedSize and writes it in two encode
 * variants that must produce the same bytes. decode reads tags into local variables and calls the
 * constructor once. Tags it does not recognise are kept in unknownFields, which equals and
 * hashCode compare, re-encoding writes back and redact drops; hashCode caches its result in the
 * Message base class.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.immutableCopyOfStruct
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The primary constructor follows proto3 presence rules. Non-null String and Boolean parameters
 * carry OMIT_IDENTITY, so "" and false are never written, and after a decode they look the same as
 * an absent field. Nullable String and Int parameters have explicit presence: null means absent,
 * but "" or 0 is still sent. tool_overrides is nullable and is written only when non-null. The
 * list and map parameters without val are redeclared as body properties under the same names, and
 * the suppression silences the name-shadowing warning that this causes.
 */
@kotlin.Suppress("NAME_SHADOWING")
class AddResponseRequest(

    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "conversationId",
        schemaIndex = 0,
    )
    val conversation_id: String = "",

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
        jsonName = "modelName",
        schemaIndex = 2,
    )
    val model_name: String = "",

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "parentResponseId",
        schemaIndex = 3,
    )
    val parent_response_id: String = "",

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "parentQuotedText",
        schemaIndex = 4,
    )
    val parent_quoted_text: String? = null,

    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "disableSearch",
        schemaIndex = 5,
    )
    val disable_search: Boolean = false,

    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "enableImageGeneration",
        schemaIndex = 6,
    )
    val enable_image_generation: Boolean = false,

    image_attachments: List<String> = emptyList(),

    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "returnImageBytes",
        schemaIndex = 8,
    )
    val return_image_bytes: Boolean = false,

    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "returnRawGrokInXaiRequest",
        schemaIndex = 9,
    )
    val return_raw_grok_in_xai_request: Boolean = false,

    file_attachments: List<String> = emptyList(),

    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "enableImageStreaming",
        schemaIndex = 11,
    )
    val enable_image_streaming: Boolean = false,

    @field:WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "imageGenerationCount",
        schemaIndex = 12,
    )
    val image_generation_count: Int? = null,

    @field:WireField(
        tag = 23,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "forceConcise",
        schemaIndex = 13,
    )
    val force_concise: Boolean = false,

    @field:WireField(
        tag = 24,
        adapter = "pellevo.ToolOverrides#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "toolOverrides",
        schemaIndex = 14,
    )
    val tool_overrides: ToolOverrides? = null,

    @field:WireField(
        tag = 25,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "enableSideBySide",
        schemaIndex = 15,
    )
    val enable_side_by_side: Boolean = false,

    @field:WireField(
        tag = 27,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sendFinalMetadata",
        schemaIndex = 16,
    )
    val send_final_metadata: Boolean = false,

    @field:WireField(
        tag = 28,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "customInstructions",
        schemaIndex = 17,
    )
    val custom_instructions: String = "",

    @field:WireField(
        tag = 29,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "customPersonality",
        schemaIndex = 18,
    )
    val custom_personality: String = "",

    @field:WireField(
        tag = 30,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "deepsearchPreset",
        schemaIndex = 19,
    )
    val deepsearch_preset: String = "",

    @field:WireField(
        tag = 31,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "imageEditUri",
        schemaIndex = 20,
    )
    val image_edit_uri: String? = null,

    @field:WireField(
        tag = 32,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isReasoning",
        schemaIndex = 21,
    )
    val is_reasoning: Boolean = false,

    @field:WireField(
        tag = 33,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "systemPromptName",
        schemaIndex = 22,
    )
    val system_prompt_name: String = "",

    webpage_urls: List<String> = emptyList(),

    metadata: Map<String, Any?>? = null,

    image_edit_uris: List<String> = emptyList(),

    @field:WireField(
        tag = 37,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "disableTextFollowUps",
        schemaIndex = 26,
    )
    val disable_text_follow_ups: Boolean = false,

    @field:WireField(
        tag = 38,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "disableArtifact",
        schemaIndex = 27,
    )
    val disable_artifact: Boolean = false,

    @field:WireField(
        tag = 39,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "followUpType",
        schemaIndex = 28,
    )
    val follow_up_type: String? = null,

    @field:WireField(
        tag = 40,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "disableArtifactDiff",
        schemaIndex = 29,
    )
    val disable_artifact_diff: Boolean = false,

    @field:WireField(
        tag = 41,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "doForceTriggerArtifact",
        schemaIndex = 30,
    )
    val do_force_trigger_artifact: Boolean = false,

    @field:WireField(
        tag = 42,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isFromGrokFiles",
        schemaIndex = 31,
    )
    val is_from_grok_files: Boolean = false,

    @field:WireField(
        tag = 43,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "resumeResponseId",
        schemaIndex = 32,
    )
    val resume_response_id: String? = null,

    @field:WireField(
        tag = 44,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "selectedFileTextContent",
        schemaIndex = 33,
    )
    val selected_file_text_content: String? = null,

    @field:WireField(
        tag = 45,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "selectedFileTextContentStartPosition",
        schemaIndex = 34,
    )
    val selected_file_text_content_start_position: Int? = null,

    @field:WireField(
        tag = 46,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "selectedFileTextContentEndPosition",
        schemaIndex = 35,
    )
    val selected_file_text_content_end_position: Int? = null,

    @field:WireField(
        tag = 47,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "disableMemory",
        schemaIndex = 36,
    )
    val disable_memory: Boolean = false,

    @field:WireField(
        tag = 48,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "forceSideBySide",
        schemaIndex = 37,
    )
    val force_side_by_side: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<pellevo.AddResponseRequest, Nothing>(ADAPTER, unknownFields) {
    // Repeated string field with tag 16. Its schemaIndex of 7 sits between enable_image_generation
    // (6) and return_image_bytes (8), so schemaIndex follows the field's place in the constructor,
    // not its place in the class body.
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "imageAttachments",
        schemaIndex = 7,
    )
    // On the right-hand side, image_attachments refers to the constructor parameter, not to this
    // property. The stored value is whatever immutableCopyOf returns for that parameter, so
    // callers only ever see the property.
    val image_attachments: List<String> = immutableCopyOf("image_attachments", image_attachments)

    // Repeated string field with tag 20. Its schemaIndex of 10 keeps its constructor position
    // between return_raw_grok_in_xai_request (9) and enable_image_streaming (11).
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "fileAttachments",
        schemaIndex = 10,
    )
    // This uses the same parameter-shadowing pattern as image_attachments: the initializer reads
    // the constructor argument and stores the immutableCopyOf result.
    val file_attachments: List<String> = immutableCopyOf("file_attachments", file_attachments)

    // Repeated string field with tag 34 and schemaIndex 23. It comes after system_prompt_name (22)
    // in the constructor order.
    @field:WireField(
        tag = 34,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "webpageUrls",
        schemaIndex = 23,
    )
    // The property stores the immutableCopyOf result of the shadowed constructor argument of the
    // same name.
    val webpage_urls: List<String> = immutableCopyOf("webpage_urls", webpage_urls)

    // Field 35 uses Wire's STRUCT_MAP adapter, which maps a protobuf Struct to a Kotlin map whose
    // values may themselves be maps, lists, strings, numbers, booleans or null. It has no label
    // and no jsonName. A null map means no Struct is written at all.
    @field:WireField(
        tag = 35,
        adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP",
        schemaIndex = 24,
    )
    // The value goes through immutableCopyOfStruct instead of immutableCopyOf because the map's
    // values can be nested struct-shaped data rather than plain strings.
    val metadata: Map<String, Any?>? = immutableCopyOfStruct("metadata", metadata)

    // Repeated string field with tag 36. It is separate from the singular image_edit_uri (tag 31).
    // Both can be set at the same time, and each is encoded, compared and hashed on its own.
    @field:WireField(
        tag = 36,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "imageEditUris",
        schemaIndex = 25,
    )
    // The property stores the immutableCopyOf result of the shadowed constructor argument of the
    // same name.
    val image_edit_uris: List<String> = immutableCopyOf("image_edit_uris", image_edit_uris)

    // DeprecationLevel.HIDDEN removes this override from Kotlin name resolution, so Kotlin callers
    // cannot call it at all, while the Message contract still has an implementation.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // The return type is Nothing because the body always throws an AssertionError; use copy to
    // derive modified instances.
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Every parameter defaults to the current property value, so copy(message = "hi") changes only
    // message and keeps everything else, including unknownFields. The new instance is built by the
    // primary constructor, so its lists pass through immutableCopyOf again and its hash cache
    // starts empty. The constructor call passes arguments by position, so they must stay in
    // exactly the constructor's order. If two neighbouring parameters of the same type, such as
    // disable_search and enable_image_generation, were swapped, it would still compile but the
    // values would be crossed.
    fun copy(
        conversation_id: String = this.conversation_id,
        message: String = this.message,
        model_name: String = this.model_name,
        parent_response_id: String = this.parent_response_id,
        parent_quoted_text: String? = this.parent_quoted_text,
        disable_search: Boolean = this.disable_search,
        enable_image_generation: Boolean = this.enable_image_generation,
        image_attachments: List<String> = this.image_attachments,
        return_image_bytes: Boolean = this.return_image_bytes,
        return_raw_grok_in_xai_request: Boolean = this.return_raw_grok_in_xai_request,
        file_attachments: List<String> = this.file_attachments,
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
        system_prompt_name: String = this.system_prompt_name,
        webpage_urls: List<String> = this.webpage_urls,
        metadata: Map<String, Any?>? = this.metadata,
        image_edit_uris: List<String> = this.image_edit_uris,
        disable_text_follow_ups: Boolean = this.disable_text_follow_ups,
        disable_artifact: Boolean = this.disable_artifact,
        follow_up_type: String? = this.follow_up_type,
        disable_artifact_diff: Boolean = this.disable_artifact_diff,
        do_force_trigger_artifact: Boolean = this.do_force_trigger_artifact,
        is_from_grok_files: Boolean = this.is_from_grok_files,
        resume_response_id: String? = this.resume_response_id,
        selected_file_text_content: String? = this.selected_file_text_content,
        selected_file_text_content_start_position: Int? = this.selected_file_text_content_start_position,
        selected_file_text_content_end_position: Int? = this.selected_file_text_content_end_position,
        disable_memory: Boolean = this.disable_memory,
        force_side_by_side: Boolean = this.force_side_by_side,
        unknownFields: ByteString = this.unknownFields,
    ): AddResponseRequest = AddResponseRequest(conversation_id, message, model_name,
            parent_response_id, parent_quoted_text, disable_search, enable_image_generation,
            image_attachments, return_image_bytes, return_raw_grok_in_xai_request, file_attachments,
            enable_image_streaming, image_generation_count, force_concise, tool_overrides,
            enable_side_by_side, send_final_metadata, custom_instructions, custom_personality,
            deepsearch_preset, image_edit_uri, is_reasoning, system_prompt_name, webpage_urls,
            metadata, image_edit_uris, disable_text_follow_ups, disable_artifact, follow_up_type,
            disable_artifact_diff, do_force_trigger_artifact, is_from_grok_files,
            resume_response_id, selected_file_text_content,
            selected_file_text_content_start_position, selected_file_text_content_end_position,
            disable_memory, force_side_by_side, unknownFields)

    // Two instances are equal only when every field and the unknown-field bytes match. This uses
    // the same set of values that hashCode mixes, so equal instances always get equal hashes.
    override fun equals(other: Any?): Boolean {
        // Checking for the same reference first skips all the field comparisons when an instance
        // is compared with itself.
        if (other === this) return true
        // The is-check rejects null and any other type, and it smart-casts other so its fields can
        // be read below.
        if (other !is pellevo.AddResponseRequest) return false
        // unknownFields is compared before the known fields. Two messages that decoded the same
        // known values but carried different unrecognised tags therefore count as different.
        if (unknownFields != other.unknownFields) return false
        if (conversation_id != other.conversation_id) return false
        if (message != other.message) return false
        if (model_name != other.model_name) return false
        if (parent_response_id != other.parent_response_id) return false
        if (parent_quoted_text != other.parent_quoted_text) return false
        if (disable_search != other.disable_search) return false
        if (enable_image_generation != other.enable_image_generation) return false
        // List equality is by element and by order, so ["a", "b"] and ["b", "a"] make two requests
        // unequal.
        if (image_attachments != other.image_attachments) return false
        if (return_image_bytes != other.return_image_bytes) return false
        if (return_raw_grok_in_xai_request != other.return_raw_grok_in_xai_request) return false
        if (file_attachments != other.file_attachments) return false
        if (enable_image_streaming != other.enable_image_streaming) return false
        // A nullable Int is compared with boxed equality, so null and 0 are different here even
        // though they contribute the same 0 to hashCode.
        if (image_generation_count != other.image_generation_count) return false
        if (force_concise != other.force_concise) return false
        // The nested message decides equality through its own equals.
        if (tool_overrides != other.tool_overrides) return false
        if (enable_side_by_side != other.enable_side_by_side) return false
        if (send_final_metadata != other.send_final_metadata) return false
        if (custom_instructions != other.custom_instructions) return false
        if (custom_personality != other.custom_personality) return false
        if (deepsearch_preset != other.deepsearch_preset) return false
        if (image_edit_uri != other.image_edit_uri) return false
        if (is_reasoning != other.is_reasoning) return false
        if (system_prompt_name != other.system_prompt_name) return false
        if (webpage_urls != other.webpage_urls) return false
        // Map equality ignores key order but compares nested struct values deeply through their
        // own equals. Null equals only null.
        if (metadata != other.metadata) return false
        if (image_edit_uris != other.image_edit_uris) return false
        if (disable_text_follow_ups != other.disable_text_follow_ups) return false
        if (disable_artifact != other.disable_artifact) return false
        if (follow_up_type != other.follow_up_type) return false
        if (disable_artifact_diff != other.disable_artifact_diff) return false
        if (do_force_trigger_artifact != other.do_force_trigger_artifact) return false
        if (is_from_grok_files != other.is_from_grok_files) return false
        if (resume_response_id != other.resume_response_id) return false
        if (selected_file_text_content != other.selected_file_text_content) return false
        // Start and end positions are compared separately, so a selection with the same text but a
        // different range makes two requests unequal.
        if (selected_file_text_content_start_position !=
                other.selected_file_text_content_start_position) return false
        if (selected_file_text_content_end_position !=
                other.selected_file_text_content_end_position) return false
        if (disable_memory != other.disable_memory) return false
        if (force_side_by_side != other.force_side_by_side) return false
        // Reached only when no comparison above found a difference.
        return true
    }

    // The hash is computed once and stored in the base class's hashCode field. A stored 0 means
    // "not computed yet", so an instance whose hash really works out to 0 is recomputed on every
    // call.
    override fun hashCode(): Int {
        var result = super.hashCode
        // If the value is non-zero, it is the cached result from an earlier call, and the long mix
        // below is skipped.
        if (result != 0) return result
        // The mix starts from the unknown-field bytes and then folds in each field as result * 37
        // + fieldHash, in declaration order. Int arithmetic wraps on overflow instead of failing.
        result = unknownFields.hashCode()
        // As an example, if the running value is h and conversation_id hashes to c, the new value
        // is h * 37 + c. Field order therefore matters: swapping two fields changes the hash.
        result = result * 37 + conversation_id.hashCode()
        result = result * 37 + message.hashCode()
        result = result * 37 + model_name.hashCode()
        result = result * 37 + parent_response_id.hashCode()
        // A null optional adds 0. Because Int 0 also hashes to 0, a null image_generation_count
        // and a 0 one mix the same way later on; equals still tells them apart.
        result = result * 37 + (parent_quoted_text?.hashCode() ?: 0)
        // Boolean hashes follow the JVM convention of 1231 for true and 1237 for false, so a flag
        // changes the hash whichever way it is set.
        result = result * 37 + disable_search.hashCode()
        result = result * 37 + enable_image_generation.hashCode()
        result = result * 37 + image_attachments.hashCode()
        result = result * 37 + return_image_bytes.hashCode()
        result = result * 37 + return_raw_grok_in_xai_request.hashCode()
        result = result * 37 + file_attachments.hashCode()
        result = result * 37 + enable_image_streaming.hashCode()
        result = result * 37 + (image_generation_count?.hashCode() ?: 0)
        result = result * 37 + force_concise.hashCode()
        // The nested message contributes its own hash, which it caches separately in the same way.
        result = result * 37 + (tool_overrides?.hashCode() ?: 0)
        result = result * 37 + enable_side_by_side.hashCode()
        result = result * 37 + send_final_metadata.hashCode()
        result = result * 37 + custom_instructions.hashCode()
        result = result * 37 + custom_personality.hashCode()
        result = result * 37 + deepsearch_preset.hashCode()
        result = result * 37 + (image_edit_uri?.hashCode() ?: 0)
        result = result * 37 + is_reasoning.hashCode()
        result = result * 37 + system_prompt_name.hashCode()
        result = result * 37 + webpage_urls.hashCode()
        // A null metadata map adds 0. A present map adds the map hash, which depends only on its
        // entries and not on their order.
        result = result * 37 + (metadata?.hashCode() ?: 0)
        result = result * 37 + image_edit_uris.hashCode()
        result = result * 37 + disable_text_follow_ups.hashCode()
        result = result * 37 + disable_artifact.hashCode()
        result = result * 37 + (follow_up_type?.hashCode() ?: 0)
        result = result * 37 + disable_artifact_diff.hashCode()
        result = result * 37 + do_force_trigger_artifact.hashCode()
        result = result * 37 + is_from_grok_files.hashCode()
        result = result * 37 + (resume_response_id?.hashCode() ?: 0)
        result = result * 37 + (selected_file_text_content?.hashCode() ?: 0)
        result = result * 37 + (selected_file_text_content_start_position?.hashCode() ?: 0)
        result = result * 37 + (selected_file_text_content_end_position?.hashCode() ?: 0)
        result = result * 37 + disable_memory.hashCode()
        result = result * 37 + force_side_by_side.hashCode()
        // Caching the value in the base class means later calls return at the non-zero check
        // above.
        super.hashCode = result
        return result
    }

    // Builds a readable "AddResponseRequest{...}" string. Non-null scalars are always listed, even
    // at their defaults. Null optionals and empty lists are left out, and unknownFields is never
    // printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String values pass through Wire's sanitize helper before being placed into the output.
        result += """conversation_id=${sanitize(conversation_id)}"""
        result += """message=${sanitize(message)}"""
        result += """model_name=${sanitize(model_name)}"""
        result += """parent_response_id=${sanitize(parent_response_id)}"""
        // Nullable fields appear only when set, so a missing entry means null, while an entry with
        // an empty value means the field was set to "".
        parent_quoted_text?.let { result += """parent_quoted_text=${sanitize(it)}""" }
        // Booleans are printed even when false, so every flag shows up in every string.
        result += """disable_search=$disable_search"""
        result += """enable_image_generation=$enable_image_generation"""
        // Repeated fields are printed only when non-empty, and the whole list goes through
        // sanitize.
        if (image_attachments.isNotEmpty()) result +=
                """image_attachments=${sanitize(image_attachments)}"""
        result += """return_image_bytes=$return_image_bytes"""
        result += """return_raw_grok_in_xai_request=$return_raw_grok_in_xai_request"""
        if (file_attachments.isNotEmpty()) result += """file_attachments=${sanitize(file_attachments)}"""
        result += """enable_image_streaming=$enable_image_streaming"""
        // Integer optionals are printed as plain numbers without sanitize.
        image_generation_count?.let { result += """image_generation_count=$it""" }
        result += """force_concise=$force_concise"""
        // The nested message prints itself with its own toString.
        tool_overrides?.let { result += """tool_overrides=$it""" }
        result += """enable_side_by_side=$enable_side_by_side"""
        result += """send_final_metadata=$send_final_metadata"""
        result += """custom_instructions=${sanitize(custom_instructions)}"""
        result += """custom_personality=${sanitize(custom_personality)}"""
        result += """deepsearch_preset=${sanitize(deepsearch_preset)}"""
        image_edit_uri?.let { result += """image_edit_uri=${sanitize(it)}""" }
        result += """is_reasoning=$is_reasoning"""
        result += """system_prompt_name=${sanitize(system_prompt_name)}"""
        if (webpage_urls.isNotEmpty()) result += """webpage_urls=${sanitize(webpage_urls)}"""
        // The metadata map is printed with the map's own toString and is not passed through
        // sanitize.
        metadata?.let { result += """metadata=$it""" }
        if (image_edit_uris.isNotEmpty()) result += """image_edit_uris=${sanitize(image_edit_uris)}"""
        result += """disable_text_follow_ups=$disable_text_follow_ups"""
        result += """disable_artifact=$disable_artifact"""
        follow_up_type?.let { result += """follow_up_type=${sanitize(it)}""" }
        result += """disable_artifact_diff=$disable_artifact_diff"""
        result += """do_force_trigger_artifact=$do_force_trigger_artifact"""
        result += """is_from_grok_files=$is_from_grok_files"""
        resume_response_id?.let { result += """resume_response_id=${sanitize(it)}""" }
        selected_file_text_content?.let { result += """selected_file_text_content=${sanitize(it)}""" }
        // The start and end positions are listed independently, so a string can show one without
        // the other.
        selected_file_text_content_start_position?.let { result +=
                """selected_file_text_content_start_position=$it""" }
        selected_file_text_content_end_position?.let { result +=
                """selected_file_text_content_end_position=$it""" }
        result += """disable_memory=$disable_memory"""
        result += """force_side_by_side=$force_side_by_side"""
        // The entries are joined with ", " inside braces, in the same order as the fields are
        // declared.
        return result.joinToString(prefix = "AddResponseRequest{", separator = ", ", postfix = "}")
    }

    // The companion holds the shared adapter and the serialization version constant. Both are
    // stored once per class.
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<pellevo.AddResponseRequest> = object :
                ProtoAdapter<pellevo.AddResponseRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            pellevo.AddResponseRequest::class, 
            "type.googleapis.com/pellevo.AddResponseRequest", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            // Returns the exact byte count that encode will produce, starting with the raw
            // unknown-field bytes. Each guard here must match the guard in both encode variants.
            // When this message is nested, the writer emits this number as the length prefix
            // before the body, so any mismatch would corrupt the stream.
            override fun encodedSize(value: pellevo.AddResponseRequest): Int {
                var size = value.unknownFields.size
                // Example: conversation_id "abc" takes one key byte ((1 << 3) | 2 = 10), one
                // length byte and three content bytes, which is 5 bytes. An empty string is
                // skipped and costs nothing.
                if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.conversation_id)
                if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.message)
                if (value.model_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.model_name)
                if (value.parent_response_id != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(5, value.parent_response_id)
                // There is no guard because the field is nullable. encodedSizeWithTag returns 0
                // for null, but "" still costs 2 bytes: a key byte of 50 and a length of zero.
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.parent_quoted_text)
                // A true flag at tag 8 costs a key byte of 64 plus one value byte, which is 2
                // bytes. False is skipped.
                if (value.disable_search != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(8, value.disable_search)
                if (value.enable_image_generation != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(9, value.enable_image_generation)
                // The repeated adapter sizes each element with its own key. Tag 16 needs a
                // two-byte key because (16 << 3) | 2 = 130 is over 127. So ["ab", "c"] costs (2 +
                // 1 + 2) + (2 + 1 + 1) = 9 bytes, and an empty list costs 0.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16,
                        value.image_attachments)
                // At tag 17 the key is (17 << 3) | 0 = 136, which also takes two varint bytes, so
                // a true flag costs 3 bytes.
                if (value.return_image_bytes != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(17, value.return_image_bytes)
                if (value.return_raw_grok_in_xai_request != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(19,
                        value.return_raw_grok_in_xai_request)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20,
                        value.file_attachments)
                if (value.enable_image_streaming != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(21, value.enable_image_streaming)
                // A non-null 0 is still counted: two key bytes for tag 22 plus one value byte
                // gives 3. A negative INT32 is sign-extended to a 10-byte varint.
                size += ProtoAdapter.INT32.encodedSizeWithTag(22, value.image_generation_count)
                if (value.force_concise != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(23, value.force_concise)
                // The nested message's size includes its key and its own length prefix, as
                // computed by its adapter.
                if (value.tool_overrides != null) size +=
                        ToolOverrides.ADAPTER.encodedSizeWithTag(24, value.tool_overrides)
                if (value.enable_side_by_side != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(25, value.enable_side_by_side)
                if (value.send_final_metadata != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(27, value.send_final_metadata)
                if (value.custom_instructions != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(28, value.custom_instructions)
                if (value.custom_personality != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(29, value.custom_personality)
                if (value.deepsearch_preset != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(30, value.deepsearch_preset)
                // Like the other nullable strings, this adds nothing when null and at least a key
                // and a length byte when set, even to "".
                size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.image_edit_uri)
                if (value.is_reasoning != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(32, value.is_reasoning)
                if (value.system_prompt_name != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(33, value.system_prompt_name)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(34,
                        value.webpage_urls)
                // A null struct adds 0. Otherwise STRUCT_MAP sizes the whole nested Struct,
                // including its length prefix.
                size += ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(35, value.metadata)
                // This list is sized independently of the singular image_edit_uri counted above at
                // tag 31.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(36,
                        value.image_edit_uris)
                if (value.disable_text_follow_ups != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(37, value.disable_text_follow_ups)
                if (value.disable_artifact != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(38, value.disable_artifact)
                // This nullable string follows the same rule: it is sized whenever it is non-null.
                size += ProtoAdapter.STRING.encodedSizeWithTag(39, value.follow_up_type)
                if (value.disable_artifact_diff != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(40, value.disable_artifact_diff)
                if (value.do_force_trigger_artifact != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(41, value.do_force_trigger_artifact)
                if (value.is_from_grok_files != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(42, value.is_from_grok_files)
                size += ProtoAdapter.STRING.encodedSizeWithTag(43, value.resume_response_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(44,
                        value.selected_file_text_content)
                // The start and end positions are sized independently. One can be present while
                // the other is null.
                size += ProtoAdapter.INT32.encodedSizeWithTag(45,
                        value.selected_file_text_content_start_position)
                size += ProtoAdapter.INT32.encodedSizeWithTag(46,
                        value.selected_file_text_content_end_position)
                if (value.disable_memory != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(47, value.disable_memory)
                if (value.force_side_by_side != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(48, value.force_side_by_side)
                // The total covers the known fields plus the unknown bytes appended at the end.
                return size
            }

            // Writes the fields in ascending tag order, using the same presence guards as
            // encodedSize, and appends the unknown-field bytes last.
            override fun encode(writer: ProtoWriter, value: pellevo.AddResponseRequest) {
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.conversation_id)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                if (value.model_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.model_name)
                if (value.parent_response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.parent_response_id)
                // A non-null parent_quoted_text is written even when it is "", which keeps "set
                // but empty" distinct from null on the receiving side.
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.parent_quoted_text)
                if (value.disable_search != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8,
                        value.disable_search)
                if (value.enable_image_generation != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.enable_image_generation)
                // Each element becomes its own tag-16 record in list order, and nothing is written
                // for an empty list.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.image_attachments)
                if (value.return_image_bytes != false) ProtoAdapter.BOOL.encodeWithTag(writer, 17,
                        value.return_image_bytes)
                if (value.return_raw_grok_in_xai_request != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 19,
                        value.return_raw_grok_in_xai_request)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.file_attachments)
                if (value.enable_image_streaming != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.enable_image_streaming)
                // This is written whenever it is non-null, so an explicit 0 reaches the receiver
                // while null sends nothing.
                ProtoAdapter.INT32.encodeWithTag(writer, 22, value.image_generation_count)
                if (value.force_concise != false) ProtoAdapter.BOOL.encodeWithTag(writer, 23,
                        value.force_concise)
                // The nested message is written only when present, with a length prefix taken from
                // its adapter's size.
                if (value.tool_overrides != null)
                        ToolOverrides.ADAPTER.encodeWithTag(writer, 24, value.tool_overrides)
                if (value.enable_side_by_side != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.enable_side_by_side)
                if (value.send_final_metadata != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.send_final_metadata)
                if (value.custom_instructions != "") ProtoAdapter.STRING.encodeWithTag(writer, 28,
                        value.custom_instructions)
                if (value.custom_personality != "") ProtoAdapter.STRING.encodeWithTag(writer, 29,
                        value.custom_personality)
                if (value.deepsearch_preset != "") ProtoAdapter.STRING.encodeWithTag(writer, 30,
                        value.deepsearch_preset)
                // The singular image_edit_uri is written independently of the image_edit_uris list
                // at tag 36.
                ProtoAdapter.STRING.encodeWithTag(writer, 31, value.image_edit_uri)
                if (value.is_reasoning != false) ProtoAdapter.BOOL.encodeWithTag(writer, 32,
                        value.is_reasoning)
                if (value.system_prompt_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 33,
                        value.system_prompt_name)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 34, value.webpage_urls)
                // A null struct writes nothing. Otherwise the whole map goes out as one
                // length-delimited Struct.
                ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 35, value.metadata)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 36, value.image_edit_uris)
                if (value.disable_text_follow_ups != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.disable_text_follow_ups)
                if (value.disable_artifact != false) ProtoAdapter.BOOL.encodeWithTag(writer, 38,
                        value.disable_artifact)
                ProtoAdapter.STRING.encodeWithTag(writer, 39, value.follow_up_type)
                if (value.disable_artifact_diff != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.disable_artifact_diff)
                if (value.do_force_trigger_artifact != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.do_force_trigger_artifact)
                if (value.is_from_grok_files != false) ProtoAdapter.BOOL.encodeWithTag(writer, 42,
                        value.is_from_grok_files)
                ProtoAdapter.STRING.encodeWithTag(writer, 43, value.resume_response_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 44, value.selected_file_text_content)
                // The start and end positions are written independently, each only when it is
                // non-null.
                ProtoAdapter.INT32.encodeWithTag(writer, 45,
                        value.selected_file_text_content_start_position)
                ProtoAdapter.INT32.encodeWithTag(writer, 46,
                        value.selected_file_text_content_end_position)
                if (value.disable_memory != false) ProtoAdapter.BOOL.encodeWithTag(writer, 47,
                        value.disable_memory)
                if (value.force_side_by_side != false) ProtoAdapter.BOOL.encodeWithTag(writer, 48,
                        value.force_side_by_side)
                // Unrecognised records kept from decode are copied back verbatim after the known
                // fields, so they keep their original tags through a round trip.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards. This variant therefore
            // emits the unknown bytes first and the fields in descending tag order, which ends up
            // as the same byte sequence as the forward encode. A new field has to be added at the
            // mirrored position in both variants.
            override fun encode(writer: ReverseProtoWriter, value: pellevo.AddResponseRequest) {
                // Because the output is built backwards, writing the unknown bytes first places
                // them at the very end, matching the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.force_side_by_side != false) ProtoAdapter.BOOL.encodeWithTag(writer, 48,
                        value.force_side_by_side)
                if (value.disable_memory != false) ProtoAdapter.BOOL.encodeWithTag(writer, 47,
                        value.disable_memory)
                // The end position (46) is written before the start position (45), so that in the
                // final output the start comes first.
                ProtoAdapter.INT32.encodeWithTag(writer, 46,
                        value.selected_file_text_content_end_position)
                ProtoAdapter.INT32.encodeWithTag(writer, 45,
                        value.selected_file_text_content_start_position)
                ProtoAdapter.STRING.encodeWithTag(writer, 44, value.selected_file_text_content)
                ProtoAdapter.STRING.encodeWithTag(writer, 43, value.resume_response_id)
                if (value.is_from_grok_files != false) ProtoAdapter.BOOL.encodeWithTag(writer, 42,
                        value.is_from_grok_files)
                if (value.do_force_trigger_artifact != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.do_force_trigger_artifact)
                if (value.disable_artifact_diff != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.disable_artifact_diff)
                ProtoAdapter.STRING.encodeWithTag(writer, 39, value.follow_up_type)
                if (value.disable_artifact != false) ProtoAdapter.BOOL.encodeWithTag(writer, 38,
                        value.disable_artifact)
                if (value.disable_text_follow_ups != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.disable_text_follow_ups)
                // The repeated adapter handles the reversed element order for the backwards
                // writer. Presence is the same as in the forward pass: an empty list writes
                // nothing.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 36, value.image_edit_uris)
                // The struct is written under the same null rule as in the forward encode.
                ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 35, value.metadata)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 34, value.webpage_urls)
                if (value.system_prompt_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 33,
                        value.system_prompt_name)
                if (value.is_reasoning != false) ProtoAdapter.BOOL.encodeWithTag(writer, 32,
                        value.is_reasoning)
                ProtoAdapter.STRING.encodeWithTag(writer, 31, value.image_edit_uri)
                if (value.deepsearch_preset != "") ProtoAdapter.STRING.encodeWithTag(writer, 30,
                        value.deepsearch_preset)
                if (value.custom_personality != "") ProtoAdapter.STRING.encodeWithTag(writer, 29,
                        value.custom_personality)
                if (value.custom_instructions != "") ProtoAdapter.STRING.encodeWithTag(writer, 28,
                        value.custom_instructions)
                if (value.send_final_metadata != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.send_final_metadata)
                if (value.enable_side_by_side != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.enable_side_by_side)
                // The nested message's length prefix is produced by its own adapter when it is
                // written backwards.
                if (value.tool_overrides != null)
                        ToolOverrides.ADAPTER.encodeWithTag(writer, 24, value.tool_overrides)
                if (value.force_concise != false) ProtoAdapter.BOOL.encodeWithTag(writer, 23,
                        value.force_concise)
                ProtoAdapter.INT32.encodeWithTag(writer, 22, value.image_generation_count)
                if (value.enable_image_streaming != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.enable_image_streaming)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.file_attachments)
                if (value.return_raw_grok_in_xai_request != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 19,
                        value.return_raw_grok_in_xai_request)
                if (value.return_image_bytes != false) ProtoAdapter.BOOL.encodeWithTag(writer, 17,
                        value.return_image_bytes)
                // The image_attachments list comes after the higher tags here, so it ends up
                // before them in the output.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.image_attachments)
                if (value.enable_image_generation != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.enable_image_generation)
                if (value.disable_search != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8,
                        value.disable_search)
                // The explicit-presence rule still applies: a non-null "" is written and only null
                // is skipped.
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.parent_quoted_text)
                if (value.parent_response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.parent_response_id)
                if (value.model_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.model_name)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                // Tag 1 is written last, so it ends up first in the final bytes.
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.conversation_id)
            }

            // Each local starts at the same default as the constructor parameter, so a tag that
            // never appears leaves that default in place.
            override fun decode(reader: ProtoReader): pellevo.AddResponseRequest {
                var conversation_id: String = ""
                var message: String = ""
                var model_name: String = ""
                var parent_response_id: String = ""
                var parent_quoted_text: String? = null
                var disable_search: Boolean = false
                var enable_image_generation: Boolean = false
                val image_attachments = mutableListOf<String>()
                var return_image_bytes: Boolean = false
                var return_raw_grok_in_xai_request: Boolean = false
                val file_attachments = mutableListOf<String>()
                var enable_image_streaming: Boolean = false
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
                var system_prompt_name: String = ""
                val webpage_urls = mutableListOf<String>()
                var metadata: Map<String, Any?>? = null
                val image_edit_uris = mutableListOf<String>()
                var disable_text_follow_ups: Boolean = false
                var disable_artifact: Boolean = false
                var follow_up_type: String? = null
                var disable_artifact_diff: Boolean = false
                var do_force_trigger_artifact: Boolean = false
                var is_from_grok_files: Boolean = false
                var resume_response_id: String? = null
                var selected_file_text_content: String? = null
                var selected_file_text_content_start_position: Int? = null
                var selected_file_text_content_end_position: Int? = null
                var disable_memory: Boolean = false
                var force_side_by_side: Boolean = false
                // forEachTag reads one field record at a time until the message ends. It returns
                // the bytes of every record passed to readUnknownField, which covers any tag not
                // listed in the when, such as 4, 7 or 26.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // For a singular field, the last occurrence wins: tag 1 read as "a" and
                        // then as "b" gives "b".
                        1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
                        2 -> message = ProtoAdapter.STRING.decode(reader)
                        3 -> model_name = ProtoAdapter.STRING.decode(reader)
                        5 -> parent_response_id = ProtoAdapter.STRING.decode(reader)
                        // If a decoded value for a nullable field is "", it becomes "" and not
                        // null, which keeps the sender's presence.
                        6 -> parent_quoted_text = ProtoAdapter.STRING.decode(reader)
                        // A missing flag stays false, which is also what a sender with false
                        // omits. The two cases cannot be told apart.
                        8 -> disable_search = ProtoAdapter.BOOL.decode(reader)
                        9 -> enable_image_generation = ProtoAdapter.BOOL.decode(reader)
                        // Repeated tags append in the order they arrive, even if other tags come
                        // in between: tag-16 records "x" and "y" give ["x", "y"].
                        16 -> image_attachments.add(ProtoAdapter.STRING.decode(reader))
                        17 -> return_image_bytes = ProtoAdapter.BOOL.decode(reader)
                        19 -> return_raw_grok_in_xai_request = ProtoAdapter.BOOL.decode(reader)
                        20 -> file_attachments.add(ProtoAdapter.STRING.decode(reader))
                        21 -> enable_image_streaming = ProtoAdapter.BOOL.decode(reader)
                        // A decoded 0 is stored as 0 and not treated as absent. Only a missing tag
                        // leaves it null.
                        22 -> image_generation_count = ProtoAdapter.INT32.decode(reader)
                        23 -> force_concise = ProtoAdapter.BOOL.decode(reader)
                        // A later tag-24 record replaces the earlier nested value in this local.
                        24 -> tool_overrides = ToolOverrides.ADAPTER.decode(reader)
                        25 -> enable_side_by_side = ProtoAdapter.BOOL.decode(reader)
                        27 -> send_final_metadata = ProtoAdapter.BOOL.decode(reader)
                        28 -> custom_instructions = ProtoAdapter.STRING.decode(reader)
                        29 -> custom_personality = ProtoAdapter.STRING.decode(reader)
                        30 -> deepsearch_preset = ProtoAdapter.STRING.decode(reader)
                        31 -> image_edit_uri = ProtoAdapter.STRING.decode(reader)
                        32 -> is_reasoning = ProtoAdapter.BOOL.decode(reader)
                        33 -> system_prompt_name = ProtoAdapter.STRING.decode(reader)
                        34 -> webpage_urls.add(ProtoAdapter.STRING.decode(reader))
                        // Each tag-35 record replaces the map decoded so far.
                        35 -> metadata = ProtoAdapter.STRUCT_MAP.decode(reader)
                        36 -> image_edit_uris.add(ProtoAdapter.STRING.decode(reader))
                        37 -> disable_text_follow_ups = ProtoAdapter.BOOL.decode(reader)
                        38 -> disable_artifact = ProtoAdapter.BOOL.decode(reader)
                        39 -> follow_up_type = ProtoAdapter.STRING.decode(reader)
                        40 -> disable_artifact_diff = ProtoAdapter.BOOL.decode(reader)
                        41 -> do_force_trigger_artifact = ProtoAdapter.BOOL.decode(reader)
                        42 -> is_from_grok_files = ProtoAdapter.BOOL.decode(reader)
                        43 -> resume_response_id = ProtoAdapter.STRING.decode(reader)
                        44 -> selected_file_text_content = ProtoAdapter.STRING.decode(reader)
                        // The start and end positions are decoded independently, so either one can
                        // stay null.
                        45 -> selected_file_text_content_start_position =
                                ProtoAdapter.INT32.decode(reader)
                        46 -> selected_file_text_content_end_position =
                                ProtoAdapter.INT32.decode(reader)
                        47 -> disable_memory = ProtoAdapter.BOOL.decode(reader)
                        48 -> force_side_by_side = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The instance is built exactly once, after the last tag. The mutable lists handed
                // over here pass through immutableCopyOf in the constructor, and the collected
                // unknown bytes become unknownFields.
                return pellevo.AddResponseRequest(
                    conversation_id = conversation_id,
                    message = message,
                    model_name = model_name,
                    parent_response_id = parent_response_id,
                    parent_quoted_text = parent_quoted_text,
                    disable_search = disable_search,
                    enable_image_generation = enable_image_generation,
                    image_attachments = image_attachments,
                    return_image_bytes = return_image_bytes,
                    return_raw_grok_in_xai_request = return_raw_grok_in_xai_request,
                    file_attachments = file_attachments,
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
                    system_prompt_name = system_prompt_name,
                    webpage_urls = webpage_urls,
                    metadata = metadata,
                    image_edit_uris = image_edit_uris,
                    disable_text_follow_ups = disable_text_follow_ups,
                    disable_artifact = disable_artifact,
                    follow_up_type = follow_up_type,
                    disable_artifact_diff = disable_artifact_diff,
                    do_force_trigger_artifact = do_force_trigger_artifact,
                    is_from_grok_files = is_from_grok_files,
                    resume_response_id = resume_response_id,
                    selected_file_text_content = selected_file_text_content,
                    selected_file_text_content_start_position =
                            selected_file_text_content_start_position,
                    selected_file_text_content_end_position = selected_file_text_content_end_position,
                    disable_memory = disable_memory,
                    force_side_by_side = force_side_by_side,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which tool_overrides and metadata are passed through their
            // adapters' redact and unknownFields is cleared. None of the WireField annotations
            // here sets a redacted flag, so every other field, including message and
            // custom_instructions, is kept as it is.
            override fun redact(value: pellevo.AddResponseRequest): pellevo.AddResponseRequest =
                    value.copy(
                tool_overrides = value.tool_overrides?.let{ ToolOverrides.ADAPTER.redact(it) },
                metadata = value.metadata?.let{ ProtoAdapter.STRUCT_MAP.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * This is the Java serialization version identifier for this Message subclass, kept fixed
         * at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
