/*
 * Carries one string, type, under tag 1 in proto3 form. Encode skips it when it is empty and then
 * appends the unknown bytes, while decode restores "" for an absent tag. Equality and the cached
 * hash cover type and the unknown bytes, and redact keeps type while dropping those bytes.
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
 * What the server does with a query; its type names the image generators for image requests.
 */
public class QueryAction(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<QueryAction, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; values are built with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueryAction) return false
    if (unknownFields != other.unknownFields) return false
    // Unknown bytes are compared first, so two actions with the same type but different extra
    // fields are unequal.
    if (type != other.type) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // 0 means the hash has not been stored yet. The result combines the unknown-bytes hash times
    // 37 with the hash of type.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // type is printed through sanitize and appears even when empty.
    result += """type=${sanitize(type)}"""
    return result.joinToString(prefix = "QueryAction{", separator = ", ", postfix = "}")
  }

  public fun copy(type: String = this.type, unknownFields: ByteString = this.unknownFields): QueryAction = QueryAction(type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<QueryAction> = object : ProtoAdapter<QueryAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      QueryAction::class, 
      "type.googleapis.com/pellevo.QueryAction", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: QueryAction): Int {
        var size = value.unknownFields.size
        // Must match the encode checks. type "chat" would add 6 bytes: one tag byte, one length
        // byte and four characters.
        if (value.type != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: QueryAction) {
        if (value.type != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because this writer builds its output from the end, which
      // leaves type before them in the final bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: QueryAction) {
        writer.writeBytes(value.unknownFields)
        if (value.type != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        }
      }

      override fun decode(reader: ProtoReader): QueryAction {
        var type: String = ""
        // Any tag other than 1 is kept by readUnknownField and returned by forEachTag as the
        // unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return QueryAction(
          type = type,
          unknownFields = unknownFields
        )
      }

      // type survives redaction; only the unknown bytes are cleared.
      override fun redact(`value`: QueryAction): QueryAction = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
