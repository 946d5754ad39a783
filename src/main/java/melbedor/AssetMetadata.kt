/*
 * Holds one asset's metadata as an immutable protobuf message and converts it to and from the
 * proto3 wire format. The class carries the field values, and the companion ADAPTER does the byte
 * work. encodedSize and the two encode methods walk the fields by tag number and skip any field
 * that holds its default. decode reads tags into local defaults and hands them to the constructor.
 * Non-null fields labelled OMIT_IDENTITY are left off the wire when they hold "", 0, false or
 * their named default enum constant; the nullable fields are left off only when null. Bytes for
 * tags the decoder does not recognise are kept in unknownFields, written back on encode, and
 * counted by equals and hashCode.
 */
package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

/**
 * Parameters declared with val become annotated properties directly. The nullable strings, the
 * three Instant fields and aux_keys are plain parameters, copied into annotated properties in the
 * class body. Every parameter has a default, so AssetMetadata() is the all-default message, and
 * with empty unknownFields it encodes to zero bytes. Tag 9 is not declared, so a tag-9 field read
 * from the wire ends up in unknownFields.
 */
public class AssetMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "assetId",
    schemaIndex = 0,
  )
  public val asset_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mimeType",
    schemaIndex = 1,
  )
  public val mime_type: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sizeBytes",
    schemaIndex = 3,
  )
  public val size_bytes: Int = 0,
  create_time: Instant? = null,
  last_use_time: Instant? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val summary: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "previewImageKey",
    schemaIndex = 7,
  )
  public val preview_image_key: String = "",
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val key: String = "",
  aux_keys: Map<String, String> = emptyMap(),
  response_id: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "melbedor.AssetSource#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  public val source: AssetSource = AssetSource.SOURCE_ANY,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isDeleted",
    schemaIndex = 12,
  )
  public val is_deleted: Boolean = false,
  @field:WireField(
    tag = 15,
    adapter = "melbedor.UploadedFileSourceType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fileSource",
    schemaIndex = 13,
  )
  public val file_source: UploadedFileSourceType = UploadedFileSourceType.SELF_UPLOAD_FILE_SOURCE,
  third_party_file_id: String? = null,
  third_party_file_mime_type: String? = null,
  current_conversation_id: String? = null,
  root_asset_id: String? = null,
  source_conversation_id: String? = null,
  asset_diff: String? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isModelGenerated",
    schemaIndex = 20,
  )
  public val is_model_generated: Boolean = false,
  update_time: Instant? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isLatest",
    schemaIndex = 22,
  )
  public val is_latest: Boolean = false,
  @field:WireField(
    tag = 25,
    adapter = "melbedor.ArtifactInlineStatusType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "inlineStatus",
    schemaIndex = 23,
  )
  public val inline_status: ArtifactInlineStatusType = ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isRootAssetCreatedByModel",
    schemaIndex = 24,
  )
  public val is_root_asset_created_by_model: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AssetMetadata, Nothing>(ADAPTER, unknownFields) {
  // create_time carries no OMIT_IDENTITY label because it is a nullable message-typed field: null,
  // not a zero value, marks it absent. The INSTANT adapter writes it as a timestamp submessage. An
  // Instant at the epoch is therefore still written, as a present submessage with zero length, and
  // decodes back as non-null.
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "createTime",
    schemaIndex = 4,
  )
  public val create_time: Instant? = create_time

  // Follows the same null-means-absent rule as create_time. Every encoder places tag 6 between
  // create_time and summary.
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lastUseTime",
    schemaIndex = 5,
  )
  public val last_use_time: Instant? = last_use_time

  // Unlike the non-null strings, response_id has no OMIT_IDENTITY label, so an empty string is
  // kept apart from null. "" is written as tag 12 with a zero length and decodes back as "". null
  // is not written at all and decodes as null.
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "responseId",
    schemaIndex = 10,
  )
  public val response_id: String? = response_id

  // third_party_file_id and the five string properties after it (tags 17 to 21) follow the same
  // rule as response_id: each is written whenever it is non-null, even when empty.
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "thirdPartyFileId",
    schemaIndex = 14,
  )
  public val third_party_file_id: String? = third_party_file_id

  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "thirdPartyFileMimeType",
    schemaIndex = 15,
  )
  public val third_party_file_mime_type: String? = third_party_file_mime_type

  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "currentConversationId",
    schemaIndex = 16,
  )
  public val current_conversation_id: String? = current_conversation_id

  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "rootAssetId",
    schemaIndex = 17,
  )
  public val root_asset_id: String? = root_asset_id

  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "sourceConversationId",
    schemaIndex = 18,
  )
  public val source_conversation_id: String? = source_conversation_id

  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "assetDiff",
    schemaIndex = 19,
  )
  public val asset_diff: String? = asset_diff

  // update_time is tag 23, so encoders emit it between is_model_generated and is_latest, not next
  // to the other two timestamps. Like them, it is absent only when null.
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "updateTime",
    schemaIndex = 21,
  )
  public val update_time: Instant? = update_time

  // A string-to-string map at tag 11. On the wire, each entry is its own tag-11 record holding the
  // key as field 1 and the value as field 2, and an empty map writes nothing. It is declared after
  // update_time in the class but encodes in tag order, between key and response_id.
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "auxKeys",
    schemaIndex = 9,
  )
  // The map goes through immutableCopyOf, the library's helper for read-only collection fields,
  // with the field name passed along for its messages. The decoder relies on this to hand over its
  // own MutableMap.
  public val aux_keys: Map<String, String> = immutableCopyOf("aux_keys", aux_keys)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )
  // Always throws AssertionError, so no builder exists for this class. To derive a changed
  // instance, call copy with the fields to replace.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Identity is checked first as a shortcut. After that, every field is compared by value, and
  // enum fields compare by constant.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AssetMetadata) return false
    // unknownFields is compared before any known field. Two messages with identical known fields
    // but different unrecognised bytes are therefore unequal, so a re-decoded message equals the
    // original only if the same unknown bytes come back.
    if (unknownFields != other.unknownFields) return false
    return asset_id == other.asset_id
        && mime_type == other.mime_type
        && name == other.name
        && size_bytes == other.size_bytes
        && create_time == other.create_time
        && last_use_time == other.last_use_time
        && summary == other.summary
        && preview_image_key == other.preview_image_key
        && key == other.key
        && aux_keys == other.aux_keys
        && response_id == other.response_id
        && source == other.source
        && is_deleted == other.is_deleted
        && file_source == other.file_source
        && third_party_file_id == other.third_party_file_id
        && third_party_file_mime_type == other.third_party_file_mime_type
        && current_conversation_id == other.current_conversation_id
        && root_asset_id == other.root_asset_id
        && source_conversation_id == other.source_conversation_id
        && asset_diff == other.asset_diff
        && is_model_generated == other.is_model_generated
        && update_time == other.update_time
        && is_latest == other.is_latest
        && inline_status == other.inline_status
        && is_root_asset_created_by_model == other.is_root_asset_created_by_model
  }

  // Computes the hash once and caches it in the inherited hashCode field. This relies on the
  // message being immutable. The fields are folded in the same order that equals compares them, so
  // equal messages give equal hashes.
  override fun hashCode(): Int {
    // A stored value of 0 means "not yet computed". If the folded hash itself comes out as 0, it
    // is recomputed on every call, which gives the same answer each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step folds the next field in as result times 37 plus that field's hash, and Int
      // overflow wraps silently. For example, a running result of 2 and a field hash of 5 give 2 *
      // 37 + 5 = 79.
      result = result * 37 + asset_id.hashCode()
      result = result * 37 + mime_type.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + size_bytes.hashCode()
      // Nullable fields contribute 0 when null, so null and a value whose own hash is 0 fold in
      // the same way; equals still tells them apart.
      result = result * 37 + (create_time?.hashCode() ?: 0)
      result = result * 37 + (last_use_time?.hashCode() ?: 0)
      result = result * 37 + summary.hashCode()
      result = result * 37 + preview_image_key.hashCode()
      result = result * 37 + key.hashCode()
      result = result * 37 + aux_keys.hashCode()
      result = result * 37 + (response_id?.hashCode() ?: 0)
      result = result * 37 + source.hashCode()
      result = result * 37 + is_deleted.hashCode()
      result = result * 37 + file_source.hashCode()
      result = result * 37 + (third_party_file_id?.hashCode() ?: 0)
      result = result * 37 + (third_party_file_mime_type?.hashCode() ?: 0)
      result = result * 37 + (current_conversation_id?.hashCode() ?: 0)
      result = result * 37 + (root_asset_id?.hashCode() ?: 0)
      result = result * 37 + (source_conversation_id?.hashCode() ?: 0)
      result = result * 37 + (asset_diff?.hashCode() ?: 0)
      result = result * 37 + is_model_generated.hashCode()
      result = result * 37 + (update_time?.hashCode() ?: 0)
      result = result * 37 + is_latest.hashCode()
      result = result * 37 + inline_status.hashCode()
      result = result * 37 + is_root_asset_created_by_model.hashCode()
      // The hash is cached only after all fields are folded in, so a partial value is never
      // stored.
      hashCode = result
    }
    return result
  }

  // Builds a field=value list and joins it into one line. Non-null fields are always listed, even
  // at their defaults. Nullable fields are listed only when non-null, and aux_keys only when it
  // has entries.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields pass through the library's sanitize before being embedded. Numbers, booleans,
    // enums and Instants are printed with their own toString.
    result += """asset_id=${sanitize(asset_id)}"""
    result += """mime_type=${sanitize(mime_type)}"""
    result += """name=${sanitize(name)}"""
    result += """size_bytes=$size_bytes"""
    if (create_time != null) result += """create_time=$create_time"""
    if (last_use_time != null) result += """last_use_time=$last_use_time"""
    result += """summary=${sanitize(summary)}"""
    result += """preview_image_key=${sanitize(preview_image_key)}"""
    result += """key=${sanitize(key)}"""
    // The map is printed with its own toString, not through sanitize.
    if (aux_keys.isNotEmpty()) result += """aux_keys=$aux_keys"""
    if (response_id != null) result += """response_id=${sanitize(response_id)}"""
    result += """source=$source"""
    result += """is_deleted=$is_deleted"""
    result += """file_source=$file_source"""
    if (third_party_file_id != null) result += """third_party_file_id=${sanitize(third_party_file_id)}"""
    if (third_party_file_mime_type != null) result +=
        """third_party_file_mime_type=${sanitize(third_party_file_mime_type)}"""
    if (current_conversation_id != null) result += """current_conversation_id=${sanitize(current_conversation_id)}"""
    if (root_asset_id != null) result += """root_asset_id=${sanitize(root_asset_id)}"""
    if (source_conversation_id != null) result += """source_conversation_id=${sanitize(source_conversation_id)}"""
    if (asset_diff != null) result += """asset_diff=${sanitize(asset_diff)}"""
    result += """is_model_generated=$is_model_generated"""
    if (update_time != null) result += """update_time=$update_time"""
    result += """is_latest=$is_latest"""
    result += """inline_status=$inline_status"""
    result += """is_root_asset_created_by_model=$is_root_asset_created_by_model"""
    // With only asset_id set, the output begins AssetMetadata{asset_id=, then the sanitized id,
    // then size_bytes=0, source=SOURCE_ANY and the other always-listed defaults, and it closes
    // with a brace.
    return result.joinToString(prefix = "AssetMetadata{", separator = ", ", postfix = "}")
  }

  // Returns a new message in which each argument defaults to the current value, so only the named
  // fields change. unknownFields carries over unless replaced. The new instance starts with an
  // empty hash cache, and aux_keys is passed through the constructor again.
  public fun copy(
    asset_id: String = this.asset_id,
    mime_type: String = this.mime_type,
    name: String = this.name,
    size_bytes: Int = this.size_bytes,
    create_time: Instant? = this.create_time,
    last_use_time: Instant? = this.last_use_time,
    summary: String = this.summary,
    preview_image_key: String = this.preview_image_key,
    key: String = this.key,
    aux_keys: Map<String, String> = this.aux_keys,
    response_id: String? = this.response_id,
    source: AssetSource = this.source,
    is_deleted: Boolean = this.is_deleted,
    file_source: UploadedFileSourceType = this.file_source,
    third_party_file_id: String? = this.third_party_file_id,
    third_party_file_mime_type: String? = this.third_party_file_mime_type,
    current_conversation_id: String? = this.current_conversation_id,
    root_asset_id: String? = this.root_asset_id,
    source_conversation_id: String? = this.source_conversation_id,
    asset_diff: String? = this.asset_diff,
    is_model_generated: Boolean = this.is_model_generated,
    update_time: Instant? = this.update_time,
    is_latest: Boolean = this.is_latest,
    inline_status: ArtifactInlineStatusType = this.inline_status,
    is_root_asset_created_by_model: Boolean = this.is_root_asset_created_by_model,
    unknownFields: ByteString = this.unknownFields,
  ): AssetMetadata = AssetMetadata(asset_id, mime_type, name, size_bytes, create_time, last_use_time,
      summary, preview_image_key, key, aux_keys, response_id, source, is_deleted, file_source,
      third_party_file_id, third_party_file_mime_type, current_conversation_id, root_asset_id,
      source_conversation_id, asset_diff, is_model_generated, update_time, is_latest, inline_status,
      is_root_asset_created_by_model, unknownFields)

  // Holds the shared ADAPTER. The constructor defaults and the @WireField annotations refer to
  // this adapter by name.
  public companion object {
    // JvmField exposes ADAPTER to Java as a static field. LENGTH_DELIMITED is the encoding used
    // when this message is nested in another. The type URL is the name under which it is packed
    // into google.protobuf.Any, and the schema is declared as proto3.
    @JvmField
    public val ADAPTER: ProtoAdapter<AssetMetadata> = object : ProtoAdapter<AssetMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      AssetMetadata::class, 
      "type.googleapis.com/melbedor.AssetMetadata", 
      Syntax.PROTO_3, 
      null, 
      "common/asset_service.proto"
    ) {
      // Returns the exact byte count that encode(ProtoWriter) will produce. Its skip conditions
      // must mirror encode field for field, because the writer uses this size for length prefixes,
      // and a mismatch would corrupt the bytes that follow.
      public override fun encodedSize(`value`: AssetMetadata): Int {
        // Unknown fields are counted as raw bytes, since they are copied out verbatim at the end
        // of encode.
        var size = value.unknownFields.size
        // For example, an asset_id of "ab" costs one key byte for tag 1 (wire type 2), one length
        // byte and two content bytes, which is 4 bytes.
        if (value.asset_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.asset_id)
        if (value.mime_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mime_type)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        // A size_bytes of 300 costs one key byte plus a two-byte varint, 3 bytes in all. A
        // negative int32 is sign-extended to a ten-byte varint, so -1 costs 11 bytes.
        if (value.size_bytes != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.size_bytes)
        // No guard is needed here: the adapter contributes nothing for a null Instant and counts
        // the tag, length and submessage otherwise.
        size += ProtoAdapter.INSTANT.encodedSizeWithTag(5, value.create_time)
        size += ProtoAdapter.INSTANT.encodedSizeWithTag(6, value.last_use_time)
        if (value.summary != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.summary)
        if (value.preview_image_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
            value.preview_image_key)
        if (value.key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.key)
        // A fresh map adapter is built on every call, and the same construction is repeated in
        // both encoders and in decode. An empty map adds 0.
        size += ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING).encodedSizeWithTag(11, value.aux_keys)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.response_id)
        // Each enum field is skipped only at its declared default constant, which must match the
        // default used by the constructor and by decode.
        if (value.source != AssetSource.SOURCE_ANY) size +=
            AssetSource.ADAPTER.encodedSizeWithTag(13, value.source)
        if (value.is_deleted != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(14,
            value.is_deleted)
        if (value.file_source != UploadedFileSourceType.SELF_UPLOAD_FILE_SOURCE) size +=
            UploadedFileSourceType.ADAPTER.encodedSizeWithTag(15, value.file_source)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.third_party_file_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.third_party_file_mime_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.current_conversation_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.root_asset_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.source_conversation_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.asset_diff)
        if (value.is_model_generated != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(22,
            value.is_model_generated)
        size += ProtoAdapter.INSTANT.encodedSizeWithTag(23, value.update_time)
        if (value.is_latest != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(24,
            value.is_latest)
        if (value.inline_status != ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS) size +=
            ArtifactInlineStatusType.ADAPTER.encodedSizeWithTag(25, value.inline_status)
        if (value.is_root_asset_created_by_model != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(26, value.is_root_asset_created_by_model)
        // The result includes the unknown bytes counted at the start.
        return size
      }

      // Writes the fields in ascending tag order with the same skip rules as encodedSize. Nullable
      // fields rely on the adapter writing nothing for null.
      public override fun 
          encode(writer: ProtoWriter, `value`: AssetMetadata): Unit {
        if (value.asset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.asset_id)
        if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mime_type)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.size_bytes != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.size_bytes)
        ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.create_time)
        ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.last_use_time)
        if (value.summary != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.summary)
        if (value.preview_image_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.preview_image_key)
        if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.key)
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING).encodeWithTag(writer, 11, value.aux_keys)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.response_id)
        if (value.source != AssetSource.SOURCE_ANY) AssetSource.ADAPTER.encodeWithTag(writer, 13,
            value.source)
        if (value.is_deleted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.is_deleted)
        if (value.file_source != UploadedFileSourceType.SELF_UPLOAD_FILE_SOURCE)
            UploadedFileSourceType.ADAPTER.encodeWithTag(writer, 15, value.file_source)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.third_party_file_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.third_party_file_mime_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.current_conversation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.root_asset_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.source_conversation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.asset_diff)
        if (value.is_model_generated != false) ProtoAdapter.BOOL.encodeWithTag(writer, 22,
            value.is_model_generated)
        ProtoAdapter.INSTANT.encodeWithTag(writer, 23, value.update_time)
        if (value.is_latest != false) ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.is_latest)
        if (value.inline_status != ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS)
            ArtifactInlineStatusType.ADAPTER.encodeWithTag(writer, 25, value.inline_status)
        if (value.is_root_asset_created_by_model != false)
            ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.is_root_asset_created_by_model)
        // Unknown bytes go last, after all known fields, so preserved fields follow the recognised
        // ones on re-encode.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end toward the start, so each step here runs
      // in the opposite order to the forward encode. The finished bytes come out identical:
      // ascending tags first, unknown bytes last.
      public override fun 
          encode(writer: ReverseProtoWriter, `value`: AssetMetadata): Unit {
        // Written first because in a reverse writer that places them at the very end of the
        // output.
        writer.writeBytes(value.unknownFields)
        if (value.is_root_asset_created_by_model != false)
            ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.is_root_asset_created_by_model)
        if (value.inline_status != ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS)
            ArtifactInlineStatusType.ADAPTER.encodeWithTag(writer, 25, value.inline_status)
        if (value.is_latest != false) ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.is_latest)
        ProtoAdapter.INSTANT.encodeWithTag(writer, 23, value.update_time)
        if (value.is_model_generated != false) ProtoAdapter.BOOL.encodeWithTag(writer, 22,
            value.is_model_generated)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.asset_diff)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.source_conversation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.root_asset_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.current_conversation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.third_party_file_mime_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.third_party_file_id)
        if (value.file_source != UploadedFileSourceType.SELF_UPLOAD_FILE_SOURCE)
            UploadedFileSourceType.ADAPTER.encodeWithTag(writer, 15, value.file_source)
        if (value.is_deleted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.is_deleted)
        if (value.source != AssetSource.SOURCE_ANY) AssetSource.ADAPTER.encodeWithTag(writer, 13,
            value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.response_id)
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING).encodeWithTag(writer, 11, value.aux_keys)
        if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.key)
        if (value.preview_image_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.preview_image_key)
        if (value.summary != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.summary)
        ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.last_use_time)
        ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.create_time)
        if (value.size_bytes != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.size_bytes)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mime_type)
        if (value.asset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.asset_id)
      }

      // Starts each field at the same default the constructor uses. It then overwrites fields as
      // their tags arrive, so a field missing from the input keeps its default and the nullable
      // fields stay null.
      public override fun 
          decode(reader: ProtoReader): AssetMetadata {
        var asset_id: String = ""
        var mime_type: String = ""
        var name: String = ""
        var size_bytes: Int = 0
        var create_time: Instant? = null
        var last_use_time: Instant? = null
        var summary: String = ""
        var preview_image_key: String = ""
        var key: String = ""
        // Collects map entries across all tag-11 records, because each entry arrives as a separate
        // record.
        val aux_keys: MutableMap<String, String> = mutableMapOf()
        var response_id: String? = null
        var source: AssetSource = AssetSource.SOURCE_ANY
        var is_deleted: Boolean = false
        var file_source: UploadedFileSourceType =
            UploadedFileSourceType.SELF_UPLOAD_FILE_SOURCE
        var third_party_file_id: String? = null
        var third_party_file_mime_type: String? = null
        var current_conversation_id: String? = null
        var root_asset_id: String? = null
        var source_conversation_id: String? = null
        var asset_diff: String? = null
        var is_model_generated: Boolean = false
        var update_time: Instant? = null
        var is_latest: Boolean = false
        var inline_status: ArtifactInlineStatusType =
            ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS
        var is_root_asset_created_by_model: Boolean = false
        // forEachTag reads each tag until the message ends and returns the bytes gathered by
        // readUnknownField and addUnknownField. Those bytes become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears more than once, each assignment replaces the previous one,
            // so the last occurrence wins.
            1 -> asset_id = ProtoAdapter.STRING.decode(reader)
            2 -> mime_type = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> size_bytes = ProtoAdapter.INT32.decode(reader)
            5 -> create_time = ProtoAdapter.INSTANT.decode(reader)
            6 -> last_use_time = ProtoAdapter.INSTANT.decode(reader)
            7 -> summary = ProtoAdapter.STRING.decode(reader)
            8 -> preview_image_key = ProtoAdapter.STRING.decode(reader)
            10 -> key = ProtoAdapter.STRING.decode(reader)
            // Each record decodes to a one-entry map that is merged in. If a key is repeated, its
            // later value replaces the earlier one.
            11 -> aux_keys.putAll(ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING).decode(reader))
            12 -> response_id = ProtoAdapter.STRING.decode(reader)
            // An enum number with no matching constant does not fail the decode. The field keeps
            // its default, and the raw number is recorded as an unknown varint under tag 13, so it
            // is written back on re-encode.
            13 -> try {
              source = AssetSource.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // e.value holds the unrecognised number. It is widened to Long because
              // addUnknownField takes a Long.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            14 -> is_deleted = ProtoAdapter.BOOL.decode(reader)
            // Same handling for file_source: an unknown number leaves SELF_UPLOAD_FILE_SOURCE in
            // place and is preserved under tag 15.
            15 -> try {
              file_source = UploadedFileSourceType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            16 -> third_party_file_id = ProtoAdapter.STRING.decode(reader)
            17 -> third_party_file_mime_type = ProtoAdapter.STRING.decode(reader)
            18 -> current_conversation_id = ProtoAdapter.STRING.decode(reader)
            19 -> root_asset_id = ProtoAdapter.STRING.decode(reader)
            20 -> source_conversation_id = ProtoAdapter.STRING.decode(reader)
            21 -> asset_diff = ProtoAdapter.STRING.decode(reader)
            22 -> is_model_generated = ProtoAdapter.BOOL.decode(reader)
            23 -> update_time = ProtoAdapter.INSTANT.decode(reader)
            24 -> is_latest = ProtoAdapter.BOOL.decode(reader)
            // Same handling for inline_status: an unknown number keeps
            // DEFAULT_ARTIFACT_INLINE_STATUS and is preserved under tag 25.
            25 -> try {
              inline_status = ArtifactInlineStatusType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Any tag not listed, including tag 9 and tags above 26, falls through to
            // readUnknownField, which keeps its bytes instead of failing.
            26 -> is_root_asset_created_by_model = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep each local tied to its own parameter, so a reorder of the
        // constructor cannot silently swap fields of the same type.
        return AssetMetadata(
          asset_id = asset_id,
          mime_type = mime_type,
          name = name,
          size_bytes = size_bytes,
          create_time = create_time,
          last_use_time = last_use_time,
          summary = summary,
          preview_image_key = preview_image_key,
          key = key,
          aux_keys = aux_keys,
          response_id = response_id,
          source = source,
          is_deleted = is_deleted,
          file_source = file_source,
          third_party_file_id = third_party_file_id,
          third_party_file_mime_type = third_party_file_mime_type,
          current_conversation_id = current_conversation_id,
          root_asset_id = root_asset_id,
          source_conversation_id = source_conversation_id,
          asset_diff = asset_diff,
          is_model_generated = is_model_generated,
          update_time = update_time,
          is_latest = is_latest,
          inline_status = inline_status,
          is_root_asset_created_by_model = is_root_asset_created_by_model,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with unknownFields cleared; no known field here is marked redacted. Redacted
      // output therefore still carries every value, including aux_keys and the conversation ids.
      public override fun redact(`value`: AssetMetadata): AssetMetadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version for this class at 0.
    private const val serialVersionUID: Long = 0L
  }
}
