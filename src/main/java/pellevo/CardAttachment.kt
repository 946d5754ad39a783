/*
 * Wraps a single proto3 string field, json_data (tag 1), as an immutable Wire message. Any bytes
 * it does not recognize are kept in unknownFields, so they survive a decode and re-encode. The
 * companion ADAPTER does all the byte work: encodedSize and both encode overloads measure or write
 * the field, decode rebuilds an instance, and redact strips unknownFields. The base Message is
 * handed ADAPTER, so its own encoding goes through the same object. equals, hashCode and copy all
 * take unknownFields into account alongside json_data.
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
 * A card attached to an answer, as JSON (a citation card among them).
 */
public class CardAttachment(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "jsonData",
    schemaIndex = 0,
  )
  public val json_data: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CardAttachment, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers, and calling it always throws, so instances are built with the
   * constructor or copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardAttachment) return false
    if (unknownFields != other.unknownFields) return false
    if (json_data != other.json_data) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means not yet computed in the cached super.hashCode, so the hash is built once and then
    // reused; a hash that really comes out as 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + json_data.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """json_data=${sanitize(json_data)}"""
    return result.joinToString(prefix = "CardAttachment{", separator = ", ", postfix = "}")
  }

  public fun copy(json_data: String = this.json_data, unknownFields: ByteString = this.unknownFields): CardAttachment = CardAttachment(json_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CardAttachment> = object : ProtoAdapter<CardAttachment>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardAttachment::class, 
      "type.googleapis.com/pellevo.CardAttachment", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: CardAttachment): Int {
        var size = value.unknownFields.size
        // An empty json_data is the proto3 default and is left off the wire, so it costs zero
        // bytes; "abc" costs 5: one key byte for tag 1, one length byte and three content bytes.
        if (value.json_data != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.json_data)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CardAttachment) {
        if (value.json_data != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.json_data)
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing unknownFields first places
      // them after json_data, giving the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CardAttachment) {
        writer.writeBytes(value.unknownFields)
        if (value.json_data != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.json_data)
        }
      }

      override fun decode(reader: ProtoReader): CardAttachment {
        var json_data: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins; a message without tag 1
            // decodes to an empty json_data.
            1 -> json_data = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardAttachment(
          json_data = json_data,
          unknownFields = unknownFields
        )
      }

      // Keeps json_data as it is and drops only the unknown bytes.
      override fun redact(`value`: CardAttachment): CardAttachment = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
