/*
 * Models an immutable proto3 message of fifteen tagged fields (a name, a MIME type, byte content,
 * two flags, a source-type enum, eight optional strings and an optional Instant) and converts it
 * to and from protobuf bytes through the companion ADAPTER. Encoding runs either forward through
 * encode(ProtoWriter) or backward through encode(ReverseProtoWriter), and encodedSize predicts the
 * length of the forward output, so all three must skip exactly the same fields. decode walks the
 * incoming tags, fills local defaults and keeps anything it cannot map in unknownFields, which
 * both encoders write back out and which equals and hashCode include. Instances never change after
 * construction; copy builds altered instances, and redact uses copy. A new field has to be
 * threaded through the constructor, equals, hashCode, toString, copy and every adapter method in
 * matching tag order.
 */
package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

/**
 * Fields 1 to 5 and 13 use OMIT_IDENTITY, so their zero value ("", empty bytes, false,
 * SELF_UPLOAD_FILE_SOURCE) is never written, and a missing tag decodes back to that same default.
 * The nullable fields have no such label, so null means absent while a non-null empty string is
 * still sent. Example: name = "" produces no bytes, but asset_id = "" produces tag 8 with a
 * zero-length payload and decodes back as "" rather than null. The unknownFields argument holds
 * the raw bytes of tags this class does not map.
 */
class CreateAssetRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mimeType",
    schemaIndex = 1,
  )
  val mime_type: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val content: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "makePublic",
    schemaIndex = 3,
  )
  @Deprecated(message = "make_public is deprecated")
  val make_public: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "melbedor.UploadedFileSourceType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fileSource",
    schemaIndex = 4,
  )
  val file_source: UploadedFileSourceType = UploadedFileSourceType.SELF_UPLOAD_FILE_SOURCE,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "thirdPartyFileId",
    schemaIndex = 5,
  )
  val third_party_file_id: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "thirdPartyFileMimeType",
    schemaIndex = 6,
  )
  val third_party_file_mime_type: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "assetId",
    schemaIndex = 7,
  )
  val asset_id: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "rootAssetId",
    schemaIndex = 8,
  )
  val root_asset_id: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "currentConversationId",
    schemaIndex = 9,
  )
  val current_conversation_id: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "sourceConversationId",
    schemaIndex = 10,
  )
  val source_conversation_id: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "assetDiff",
    schemaIndex = 11,
  )
  val asset_diff: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isModelGenerated",
    schemaIndex = 12,
  )
  val is_model_generated: Boolean = false,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "responseId",
    schemaIndex = 13,
  )
  val response_id: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "updateTime",
    schemaIndex = 14,
  )
  val update_time: Instant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateAssetRequest, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers and always throws AssertionError, so Kotlin code builds variants
  // with copy instead of a builder.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // The identity check runs first, and then each field is compared. unknownFields is part of
  // equality, so two requests with the same known fields differ if one of them carries preserved
  // bytes, such as an unrecognised file_source number kept by decode.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateAssetRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (mime_type != other.mime_type) return false
    if (content != other.content) return false
    if (make_public != other.make_public) return false
    if (file_source != other.file_source) return false
    if (third_party_file_id != other.third_party_file_id) return false
    if (third_party_file_mime_type != other.third_party_file_mime_type) return false
    if (asset_id != other.asset_id) return false
    if (root_asset_id != other.root_asset_id) return false
    if (current_conversation_id != other.current_conversation_id) return false
    if (source_conversation_id != other.source_conversation_id) return false
    if (asset_diff != other.asset_diff) return false
    if (is_model_generated != other.is_model_generated) return false
    if (response_id != other.response_id) return false
    if (update_time != other.update_time) return false
    return true
  }

  // Caches the result in the base Message's hashCode field so that later calls skip the work. A
  // computed value of exactly 0 looks the same as not-yet-computed and is recalculated on each
  // call. The cache stays valid only because every property is a val.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash. If the
      // running value were 1 and name were "a" (hash 97), it would become 1 * 37 + 97 = 134. Null
      // optional fields add 0.
      result = result * 37 + name.hashCode()
      result = result * 37 + mime_type.hashCode()
      result = result * 37 + content.hashCode()
      result = result * 37 + make_public.hashCode()
      result = result * 37 + file_source.hashCode()
      result = result * 37 + (third_party_file_id?.hashCode() ?: 0)
      result = result * 37 + (third_party_file_mime_type?.hashCode() ?: 0)
      result = result * 37 + (asset_id?.hashCode() ?: 0)
      result = result * 37 + (root_asset_id?.hashCode() ?: 0)
      result = result * 37 + (current_conversation_id?.hashCode() ?: 0)
      result = result * 37 + (source_conversation_id?.hashCode() ?: 0)
      result = result * 37 + (asset_diff?.hashCode() ?: 0)
      result = result * 37 + is_model_generated.hashCode()
      result = result * 37 + (response_id?.hashCode() ?: 0)
      result = result * 37 + (update_time?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Builds a "CreateAssetRequest{...}" line. The five implicit-presence fields and
  // is_model_generated are always listed, while the nullable ones appear only when non-null.
  // String values go through sanitize before being joined with ", ", and content is shown through
  // ByteString's own toString rather than as text.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=${sanitize(name)}"""
    result += """mime_type=${sanitize(mime_type)}"""
    result += """content=$content"""
    result += """make_public=$make_public"""
    result += """file_source=$file_source"""
    if (third_party_file_id != null) {
      result += """third_party_file_id=${sanitize(third_party_file_id)}"""
    }
    if (third_party_file_mime_type != null) {
      result += """third_party_file_mime_type=${sanitize(third_party_file_mime_type)}"""
    }
    if (asset_id != null) {
      result += """asset_id=${sanitize(asset_id)}"""
    }
    if (root_asset_id != null) {
      result += """root_asset_id=${sanitize(root_asset_id)}"""
    }
    if (current_conversation_id != null) {
      result += """current_conversation_id=${sanitize(current_conversation_id)}"""
    }
    if (source_conversation_id != null) {
      result += """source_conversation_id=${sanitize(source_conversation_id)}"""
    }
    if (asset_diff != null) {
      result += """asset_diff=${sanitize(asset_diff)}"""
    }
    result += """is_model_generated=$is_model_generated"""
    if (response_id != null) {
      result += """response_id=${sanitize(response_id)}"""
    }
    if (update_time != null) {
      result += """update_time=$update_time"""
    }
    return result.joinToString(prefix = "CreateAssetRequest{", separator = ", ", postfix = "}")
  }

  // Returns a new instance with any named argument replaced and the rest, including unknownFields,
  // taken from this one. redact relies on it to override just two properties.
  fun copy(
    name: String = this.name,
    mime_type: String = this.mime_type,
    content: ByteString = this.content,
    make_public: Boolean = this.make_public,
    file_source: UploadedFileSourceType = this.file_source,
    third_party_file_id: String? = this.third_party_file_id,
    third_party_file_mime_type: String? = this.third_party_file_mime_type,
    asset_id: String? = this.asset_id,
    root_asset_id: String? = this.root_asset_id,
    current_conversation_id: String? = this.current_conversation_id,
    source_conversation_id: String? = this.source_conversation_id,
    asset_diff: String? = this.asset_diff,
    is_model_generated: Boolean = this.is_model_generated,
    response_id: String? = this.response_id,
    update_time: Instant? = this.update_time,
    unknownFields: ByteString = this.unknownFields,
  ): CreateAssetRequest = CreateAssetRequest(
    name = name,
    mime_type = mime_type,
    content = content,
    make_public = make_public,
    file_source = file_source,
    third_party_file_id = third_party_file_id,
    third_party_file_mime_type = third_party_file_mime_type,
    asset_id = asset_id,
    root_asset_id = root_asset_id,
    current_conversation_id = current_conversation_id,
    source_conversation_id = source_conversation_id,
    asset_diff = asset_diff,
    is_model_generated = is_model_generated,
    response_id = response_id,
    update_time = update_time,
    unknownFields = unknownFields,
  )

  companion object {
    // This is the single ProtoAdapter that every wire conversion goes through, and the base
    // Message constructor receives it. @JvmField exposes it to Java as a plain static field. It is
    // declared as length-delimited proto3, with the type URL that identifies the message when it
    // is packed into an Any.
    @JvmField
    val ADAPTER: ProtoAdapter<CreateAssetRequest> = object :
        ProtoAdapter<CreateAssetRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateAssetRequest::class, 
      "type.googleapis.com/melbedor.CreateAssetRequest", 
      Syntax.PROTO_3, 
      null, 
      "asset.proto"
    ) {
      // Returns the byte count that encode(ProtoWriter) will write, starting from the raw length
      // of unknownFields. Each guard must match the one in both encode methods, or the length
      // prefix written for an enclosing message will disagree with its body.
      override fun encodedSize(value: CreateAssetRequest): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.mime_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mime_type)
        if (value.content != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.content)
        if (value.make_public != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.make_public)
        if (value.file_source != UploadedFileSourceType.SELF_UPLOAD_FILE_SOURCE) size += UploadedFileSourceType.ADAPTER.encodedSizeWithTag(5, value.file_source)
        // Nullable fields need no guard because encodedSizeWithTag counts 0 for a null value. A
        // non-null empty string still counts: third_party_file_id = "" adds 2 bytes, one for the
        // key of tag 6 and one for the zero length.
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.third_party_file_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.third_party_file_mime_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.asset_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.root_asset_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.current_conversation_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.source_conversation_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.asset_diff)
        if (value.is_model_generated != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.is_model_generated)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.response_id)
        size += ProtoAdapter.INSTANT.encodedSizeWithTag(15, value.update_time)
        return size
      }

      // Writes fields in ascending tag order and skips implicit-presence fields that hold their
      // defaults; encodeWithTag writes nothing for null. It then appends the preserved
      // unknownFields, so bytes this class could not read are passed on unchanged.
      override fun encode(writer: ProtoWriter, `value`: CreateAssetRequest) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mime_type)
        if (value.content != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.content)
        if (value.make_public != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.make_public)
        if (value.file_source != UploadedFileSourceType.SELF_UPLOAD_FILE_SOURCE) UploadedFileSourceType.ADAPTER.encodeWithTag(writer, 5, value.file_source)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.third_party_file_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.third_party_file_mime_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.asset_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.root_asset_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.current_conversation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.source_conversation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.asset_diff)
        if (value.is_model_generated != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.is_model_generated)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.response_id)
        ProtoAdapter.INSTANT.encodeWithTag(writer, 15, value.update_time)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the start, so the steps run in the
      // exact reverse of the forward encode. The finished bytes therefore match the forward
      // output, with tag 1 first and unknownFields last. Reordering any line here breaks that
      // match.
      override fun encode(writer: ReverseProtoWriter, `value`: CreateAssetRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INSTANT.encodeWithTag(writer, 15, value.update_time)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.response_id)
        if (value.is_model_generated != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.is_model_generated)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.asset_diff)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.source_conversation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.current_conversation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.root_asset_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.asset_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.third_party_file_mime_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.third_party_file_id)
        if (value.file_source != UploadedFileSourceType.SELF_UPLOAD_FILE_SOURCE) UploadedFileSourceType.ADAPTER.encodeWithTag(writer, 5, value.file_source)
        if (value.make_public != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.make_public)
        if (value.content != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.content)
        if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mime_type)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // Starts every field at the same default the constructor uses and overwrites it for each tag
      // seen. A repeated tag keeps its last value, and a tag that never appears leaves the
      // default, so an absent name and an explicit "" decode identically.
      override fun decode(reader: ProtoReader): CreateAssetRequest {
        var name: String = ""
        var mime_type: String = ""
        var content: ByteString = ByteString.EMPTY
        var make_public: Boolean = false
        var file_source: UploadedFileSourceType = UploadedFileSourceType.SELF_UPLOAD_FILE_SOURCE
        var third_party_file_id: String? = null
        var third_party_file_mime_type: String? = null
        var asset_id: String? = null
        var root_asset_id: String? = null
        var current_conversation_id: String? = null
        var source_conversation_id: String? = null
        var asset_diff: String? = null
        var is_model_generated: Boolean = false
        var response_id: String? = null
        var update_time: Instant? = null
        // forEachTag drives the loop and returns the bytes of every tag handed to readUnknownField
        // or addUnknownField; those bytes become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> mime_type = ProtoAdapter.STRING.decode(reader)
            3 -> content = ProtoAdapter.BYTES.decode(reader)
            4 -> make_public = ProtoAdapter.BOOL.decode(reader)
            // An enum number with no UploadedFileSourceType constant is not treated as an error.
            // file_source keeps its default, and the raw number is recorded as a varint under tag
            // 5 so that encode writes it back out. Example: if 99 had no constant, reading 99
            // would leave file_source as SELF_UPLOAD_FILE_SOURCE and keep 99 inside unknownFields.
            5 -> try {
              file_source = UploadedFileSourceType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> third_party_file_id = ProtoAdapter.STRING.decode(reader)
            7 -> third_party_file_mime_type = ProtoAdapter.STRING.decode(reader)
            8 -> asset_id = ProtoAdapter.STRING.decode(reader)
            9 -> root_asset_id = ProtoAdapter.STRING.decode(reader)
            10 -> current_conversation_id = ProtoAdapter.STRING.decode(reader)
            11 -> source_conversation_id = ProtoAdapter.STRING.decode(reader)
            12 -> asset_diff = ProtoAdapter.STRING.decode(reader)
            13 -> is_model_generated = ProtoAdapter.BOOL.decode(reader)
            14 -> response_id = ProtoAdapter.STRING.decode(reader)
            15 -> update_time = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The immutable result is built only after the whole stream has been read, since fields
        // may arrive in any order.
        return CreateAssetRequest(
          name = name,
          mime_type = mime_type,
          content = content,
          make_public = make_public,
          file_source = file_source,
          third_party_file_id = third_party_file_id,
          third_party_file_mime_type = third_party_file_mime_type,
          asset_id = asset_id,
          root_asset_id = root_asset_id,
          current_conversation_id = current_conversation_id,
          source_conversation_id = source_conversation_id,
          asset_diff = asset_diff,
          is_model_generated = is_model_generated,
          response_id = response_id,
          update_time = update_time,
          unknownFields = unknownFields
        )
      }

      // Keeps every known field, except that update_time passes through the INSTANT adapter's
      // redact; a null update_time stays null. It also clears unknownFields, so no unparsed bytes
      // survive in the redacted copy.
      override fun redact(`value`: CreateAssetRequest): CreateAssetRequest = value.copy(
        update_time = value.update_time?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Version stamp that Java serialization reads for this class.
    private const val serialVersionUID: Long = 0L
  }
}
