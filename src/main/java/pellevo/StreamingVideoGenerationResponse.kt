/*
 * Defines a proto3 message for one update in a video-generation stream, plus the Wire adapter that
 * moves it to and from the protobuf wire format. Callers create instances through the constructor
 * or copy. The companion ADAPTER handles sizing, both encode directions and decoding, and puts
 * fields on the wire in tag order 1 to 7. video_id uses proto3 default omission, while the
 * nullable fields keep explicit presence, so null and a set value stay distinct through a round
 * trip. Bytes for tags the decoder does not recognise are kept in unknownFields and written back
 * after the known fields.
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
import com.squareup.wire.internal.sanitize
import xe.UnknownFields

/**
 * Every property is a val, so a changed message means calling copy to get a new instance. The
 * adapter, equals, hashCode and toString all read the same seven fields plus unknownFields.
 */
public class StreamingVideoGenerationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "videoId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val video_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 1,
  )
  public val progress: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "assetId",
    schemaIndex = 2,
  )
  public val asset_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "videoUrl",
    schemaIndex = 3,
  )
  public val video_url: String? = null,
  audio_urls: List<String> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "videoPrompt",
    schemaIndex = 5,
  )
  public val video_prompt: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "imageReference",
    schemaIndex = 6,
  )
  public val image_reference: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<StreamingVideoGenerationResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "audioUrls",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  /**
   * The property holds the result of immutableCopyOf, not the argument itself, so it keeps the
   * read-only list Wire produces from what the caller passed. A decoded message gets this list
   * from the mutable list filled in decode.
   */
  public val audio_urls: List<String> = immutableCopyOf("audio_urls", audio_urls)

  /**
   * This always throws, so no builder exists for this message; copy is the way to derive a changed
   * instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StreamingVideoGenerationResponse) return false
    // unknownFields is part of equality, so two messages with identical known fields but different
    // preserved unknown bytes are not equal.
    return unknownFields == other.unknownFields
        && video_id == other.video_id
        && progress == other.progress
        && asset_id == other.asset_id
        && video_url == other.video_url
        && audio_urls == other.audio_urls
        && video_prompt == other.video_prompt
        && image_reference == other.image_reference
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. A message whose computed hash is itself 0 is therefore recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + video_id.hashCode()
      // Each step multiplies the running result by 37 before adding the next field's hash, and a
      // null field adds 0.
      result = result * 37 + (progress?.hashCode() ?: 0)
      result = result * 37 + (asset_id?.hashCode() ?: 0)
      result = result * 37 + (video_url?.hashCode() ?: 0)
      result = result * 37 + audio_urls.hashCode()
      result = result * 37 + (video_prompt?.hashCode() ?: 0)
      result = result * 37 + (image_reference?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // video_id is always printed; the other fields are printed only when non-null, or for
    // audio_urls only when non-empty. For example, video_id "v1" with progress 40 gives
    // StreamingVideoGenerationResponse{video_id=v1, progress=40}.
    result += """video_id=${sanitize(video_id)}"""
    if (progress != null) result += """progress=$progress"""
    if (asset_id != null) result += """asset_id=${sanitize(asset_id)}"""
    if (video_url != null) result += """video_url=${sanitize(video_url)}"""
    if (audio_urls.isNotEmpty()) result += """audio_urls=${sanitize(audio_urls)}"""
    if (video_prompt != null) result += """video_prompt=${sanitize(video_prompt)}"""
    if (image_reference != null) result += """image_reference=${sanitize(image_reference)}"""
    return result.joinToString(prefix = "StreamingVideoGenerationResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(progress = 80) keeps all other fields,
   * unknownFields included, and sends audio_urls back through the constructor's immutableCopyOf.
   */
  public fun copy(
    video_id: String = this.video_id,
    progress: Int? = this.progress,
    asset_id: String? = this.asset_id,
    video_url: String? = this.video_url,
    audio_urls: List<String> = this.audio_urls,
    video_prompt: String? = this.video_prompt,
    image_reference: String? = this.image_reference,
    unknownFields: UnknownFields = this.unknownFields,
  ): StreamingVideoGenerationResponse = StreamingVideoGenerationResponse(video_id, progress, asset_id,
      video_url, audio_urls, video_prompt, image_reference, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StreamingVideoGenerationResponse> =
        object : ProtoAdapter<StreamingVideoGenerationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      StreamingVideoGenerationResponse::class, 
      "type.googleapis.com/pellevo.StreamingVideoGenerationResponse", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // The result must match what the encode methods write, because this size becomes the length
      // prefix when the message is embedded in another.
      override fun encodedSize(value: StreamingVideoGenerationResponse): Int {
        var size = value.unknownFields.size
        // An empty video_id is skipped here and in both encoders, which matches its OMIT_IDENTITY
        // label, so decoding brings back the constructor default.
        if (value.video_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.video_id)
        // A null progress adds nothing, but 0 is counted because the field has explicit presence.
        // For example, 50 costs one key byte plus one varint byte, 2 in total. A negative value
        // such as -1 costs 11, because negative int32 values are sign-extended to ten varint
        // bytes.
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.progress)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.asset_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.video_url)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.audio_urls)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.video_prompt)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.image_reference)
        return size
      }

      // Writes fields in ascending tag order and appends unknownFields last, giving the same
      // layout the reverse encoder produces.
      override fun encode(writer: ProtoWriter, value: StreamingVideoGenerationResponse) {
        if (value.video_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.video_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.progress)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.asset_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.video_url)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.audio_urls)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.video_prompt)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.image_reference)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so the fields are written in
      // descending tag order with unknownFields first, and the final bytes match the forward
      // encoder.
      override fun encode(writer: ReverseProtoWriter, value: StreamingVideoGenerationResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.image_reference)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.video_prompt)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.audio_urls)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.video_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.asset_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.progress)
        if (value.video_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.video_id)
      }

      override fun decode(reader: ProtoReader): StreamingVideoGenerationResponse {
        var video_id: String = ""
        var progress: Int? = null
        var asset_id: String? = null
        var video_url: String? = null
        // These defaults mirror the constructor, so any field absent from the input keeps its
        // default or null, and audio_urls starts empty.
        val audio_urls = mutableListOf<String>()
        var video_prompt: String? = null
        var image_reference: String? = null
        // forEachTag runs the block once for each field in the input and returns the bytes
        // gathered by readUnknownField. If a scalar tag appears twice, the later value replaces
        // the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> video_id = ProtoAdapter.STRING.decode(reader)
            2 -> progress = ProtoAdapter.INT32.decode(reader)
            3 -> asset_id = ProtoAdapter.STRING.decode(reader)
            4 -> video_url = ProtoAdapter.STRING.decode(reader)
            // Each occurrence of tag 5 appends one entry, so the list keeps the order the strings
            // had on the wire.
            5 -> audio_urls.add(ProtoAdapter.STRING.decode(reader))
            6 -> video_prompt = ProtoAdapter.STRING.decode(reader)
            7 -> image_reference = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StreamingVideoGenerationResponse(
          video_id = video_id,
          progress = progress,
          asset_id = asset_id,
          video_url = video_url,
          audio_urls = audio_urls,
          video_prompt = video_prompt,
          image_reference = image_reference,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; no field is marked for redaction, so every known value is
      // kept, URLs and prompt included.
      override fun redact(value: StreamingVideoGenerationResponse): StreamingVideoGenerationResponse = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
