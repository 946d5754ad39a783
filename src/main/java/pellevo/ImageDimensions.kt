/*
 * Holds an optional width and height as two proto3 int32 fields with explicit presence on tags 1
 * and 2, plus unknownFields. Both are nullable Ints and are not compared with a default before
 * encoding, so a present 0 stays distinct from null through the companion ADAPTER. decode starts
 * each at null and sets only the tags it meets. equals and the cached hashCode compare all three
 * values, and toString lists only the sizes that are not null.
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
 * The size of the images being generated; either may be missing.
 */
public class ImageDimensions(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 0,
  )
  public val width: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 1,
  )
  public val height: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ImageDimensions, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageDimensions) return false
    if (unknownFields != other.unknownFields) return false
    if (width != other.width) return false
    if (height != other.height) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null dimension adds 0, the same as a dimension of 0, whose Int hash is 0. So width null
      // and width 0 share a hash while still being unequal.
      result = result * 37 + (width?.hashCode() ?: 0)
      result = result * 37 + (height?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null sizes are left out, so ImageDimensions(width = 640) prints ImageDimensions{width=640}.
    if (width != null) result += """width=$width"""
    if (height != null) result += """height=$height"""
    return result.joinToString(prefix = "ImageDimensions{", separator = ", ", postfix = "}")
  }

  public fun copy(
    width: Int? = this.width,
    height: Int? = this.height,
    unknownFields: ByteString = this.unknownFields,
  ): ImageDimensions = ImageDimensions(width, height, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageDimensions> = object : ProtoAdapter<ImageDimensions>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageDimensions::class, 
      "type.googleapis.com/pellevo.ImageDimensions", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: ImageDimensions): Int {
        var size = value.unknownFields.size
        // There is no default test here, so width 0 is counted as 2 bytes, a key byte plus a
        // one-byte varint.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.width)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.height)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageDimensions) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ImageDimensions) {
        writer.writeBytes(value.unknownFields)
        // Height is written before width because the reverse writer prepends; the final bytes
        // still read tag 1, then tag 2.
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
      }

      override fun decode(reader: ProtoReader): ImageDimensions {
        var width: Int? = null
        var height: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Assigning here is what records presence. A dimension whose tag never appears stays
            // null, and a repeated tag keeps its last value.
            1 -> width = ProtoAdapter.INT32.decode(reader)
            2 -> height = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageDimensions(
          width = width,
          height = height,
          unknownFields = unknownFields
        )
      }

      // Both sizes are kept; only unknown fields are dropped.
      override fun redact(`value`: ImageDimensions): ImageDimensions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Pins the Java serialization version of this class to 0.
    private const val serialVersionUID: Long = 0L
  }
}
