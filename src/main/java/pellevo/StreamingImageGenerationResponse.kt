/*
 * Holds one streamed progress update for a generated image and converts it to and from protobuf
 * bytes through the ADAPTER in the companion object, which the Message base class receives at
 * construction. decode gathers the four tagged fields, plus any other tags, into a new immutable
 * instance. encodedSize, both encode methods and redact only read that instance. The two strings
 * are left out of the bytes when empty, while progress and moderated are left out only when null.
 * A changed message comes from copy, since newBuilder only throws.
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
 * Progress of one generated image: its id, its url once there is one, progress in percent, and
 * whether it was moderated.
 */
public class StreamingImageGenerationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "imageId",
    schemaIndex = 0,
  )
  public val image_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "imageUrl",
    schemaIndex = 1,
  )
  public val image_url: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 2,
  )
  public val progress: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 3,
  )
  public val moderated: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StreamingImageGenerationResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers and throws when reached, so a changed message is built with copy or
   * the constructor.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every field and the raw unknown bytes must match; a null progress is unequal to a progress of
   * 0.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StreamingImageGenerationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (image_id != other.image_id) return false
    if (image_url != other.image_url) return false
    if (progress != other.progress) return false
    if (moderated != other.moderated) return false
    return true
  }

  /**
   * Cached in the base class field, which stays valid because all fields are vals; 0 means not yet
   * computed. Each step is result * 37 plus the next hash, with null counted as 0: if the unknown
   * bytes hash to 2 and image_id to 5, the value is 2 * 37 + 5 = 79 before image_url is added.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + image_id.hashCode()
      result = result * 37 + image_url.hashCode()
      result = result * 37 + (progress?.hashCode() ?: 0)
      result = result * 37 + (moderated?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Both strings are always listed, passed through sanitize so their text is escaped against the
   * separators; progress and moderated appear only when not null, and unknown bytes are never
   * printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """image_id=${sanitize(image_id)}"""
    result += """image_url=${sanitize(image_url)}"""
    if (progress != null) result += """progress=$progress"""
    if (moderated != null) result += """moderated=$moderated"""
    return result.joinToString(prefix = "StreamingImageGenerationResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    image_id: String = this.image_id,
    image_url: String = this.image_url,
    progress: Int? = this.progress,
    moderated: Boolean? = this.moderated,
    unknownFields: ByteString = this.unknownFields,
  ): StreamingImageGenerationResponse = StreamingImageGenerationResponse(image_id, image_url, progress, moderated, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StreamingImageGenerationResponse> =
        object : ProtoAdapter<StreamingImageGenerationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      StreamingImageGenerationResponse::class, 
      "type.googleapis.com/pellevo.StreamingImageGenerationResponse", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // A parent message uses this for the length prefix, so it must match encode byte for byte.
      // An image_id of "abc" adds 1 tag byte, 1 length byte and 3 bytes, so 5; a progress of 50
      // adds 1 tag byte and 1 varint byte, so 2; the INT32 and BOOL adapters add 0 for null.
      override fun encodedSize(`value`: StreamingImageGenerationResponse): Int {
        var size = value.unknownFields.size
        if (value.image_id != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.image_id)
        }
        if (value.image_url != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.image_url)
        }
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.progress)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.moderated)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StreamingImageGenerationResponse) {
        if (value.image_id != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image_id)
        }
        if (value.image_url != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_url)
        }
        // There is no null check because encodeWithTag writes nothing for null, so a progress of 0
        // or a moderated of false is still sent, while an unset one is not.
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.progress)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.moderated)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run opposite to the
      // forward encode to give the same bytes: tags 1 to 4 first, unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, `value`: StreamingImageGenerationResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.moderated)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.progress)
        if (value.image_url != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_url)
        }
        if (value.image_id != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image_id)
        }
      }

      // An absent field keeps its default, so an absent image_id and an empty one decode alike,
      // and a repeated tag keeps its last value. forEachTag closes the message and returns the
      // bytes of tags outside 1 to 4, so encoding the result again passes them on.
      override fun decode(reader: ProtoReader): StreamingImageGenerationResponse {
        var image_id: String = ""
        var image_url: String = ""
        var progress: Int? = null
        var moderated: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> image_id = ProtoAdapter.STRING.decode(reader)
            2 -> image_url = ProtoAdapter.STRING.decode(reader)
            3 -> progress = ProtoAdapter.INT32.decode(reader)
            4 -> moderated = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StreamingImageGenerationResponse(
          image_id = image_id,
          image_url = image_url,
          progress = progress,
          moderated = moderated,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes; all four declared fields stay as they are.
      override fun redact(`value`: StreamingImageGenerationResponse): StreamingImageGenerationResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
