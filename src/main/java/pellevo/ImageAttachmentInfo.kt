/*
 * Holds how many images an image answer will hold as a single proto3 int32: image_attachment_count
 * on tag 1, with JSON name imageAttachmentCount, alongside unknownFields. A count of 0 is the
 * default and is never written, so the companion ADAPTER reads a missing field and a zero count
 * back the same way. equals and the cached hashCode cover the count and the unknown fields, while
 * toString shows only the count. copy is the way to change either value, since newBuilder always
 * throws.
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
 * How many images an image answer will hold.
 */
public class ImageAttachmentInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "imageAttachmentCount",
    schemaIndex = 0,
  )
  public val image_attachment_count: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ImageAttachmentInfo, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageAttachmentInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (image_attachment_count != other.image_attachment_count) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited field with 0 meaning not yet computed; a combination equal to 0 is
    // recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + image_attachment_count.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The count is always printed, including 0.
    result += """image_attachment_count=$image_attachment_count"""
    return result.joinToString(prefix = "ImageAttachmentInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(image_attachment_count: Int = this.image_attachment_count, unknownFields: ByteString = this.unknownFields): ImageAttachmentInfo = ImageAttachmentInfo(image_attachment_count, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageAttachmentInfo> =
        object : ProtoAdapter<ImageAttachmentInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageAttachmentInfo::class, 
      "type.googleapis.com/pellevo.ImageAttachmentInfo", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: ImageAttachmentInfo): Int {
        var size = value.unknownFields.size
        // Zero is skipped. A count of 3 costs one key byte and one varint byte, 2 in all, while
        // any negative count is sign-extended to a ten-byte varint, 11 in all.
        if (value.image_attachment_count != 0) {
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.image_attachment_count)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageAttachmentInfo) {
        if (value.image_attachment_count != 0) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.image_attachment_count)
        }
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ImageAttachmentInfo) {
        // The reverse writer prepends, so unknown fields go in first to end up after the count.
        writer.writeBytes(value.unknownFields)
        if (value.image_attachment_count != 0) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.image_attachment_count)
        }
      }

      override fun decode(reader: ProtoReader): ImageAttachmentInfo {
        var image_attachment_count: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later tag-1 value overwrites an earlier one.
            1 -> image_attachment_count = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageAttachmentInfo(
          image_attachment_count = image_attachment_count,
          unknownFields = unknownFields
        )
      }

      // The count is kept; only unknown fields are dropped.
      override fun redact(`value`: ImageAttachmentInfo): ImageAttachmentInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Pins the Java serialization version of this class to 0.
    private const val serialVersionUID: Long = 0L
  }
}
