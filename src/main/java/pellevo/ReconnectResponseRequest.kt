/*
 * Carries a single response id under tag 1 in proto3 form. Both encode paths skip an empty id and
 * put the unknown bytes after it, and the size computation mirrors the same check. Decode yields
 * "" when the id is absent and keeps any other tag as unknown bytes. equals, the cached hash and
 * toString all look at the id and those bytes.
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
 * Asks for the rest of a response still being answered, by its id.
 */
public class ReconnectResponseRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "responseId",
    schemaIndex = 0,
  )
  public val response_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReconnectResponseRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin by the deprecation; a call from elsewhere always ends in AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReconnectResponseRequest) return false
    if (unknownFields != other.unknownFields) return false
    // Ids are compared as exact strings, after the unknown bytes have been checked.
    if (response_id != other.response_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is stored in Message's cache on first use; a hash of exactly 0 is worked out again
    // on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + response_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id passes through sanitize and is printed even when it is empty.
    result += """response_id=${sanitize(response_id)}"""
    return result.joinToString(prefix = "ReconnectResponseRequest{", separator = ", ", postfix = "}")
  }

  /**
   * With no arguments this returns an equal but separate object.
   */
  public fun copy(response_id: String = this.response_id, unknownFields: ByteString = this.unknownFields): ReconnectResponseRequest = ReconnectResponseRequest(response_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReconnectResponseRequest> =
        object : ProtoAdapter<ReconnectResponseRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReconnectResponseRequest::class, 
      "type.googleapis.com/pellevo.ReconnectResponseRequest", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: ReconnectResponseRequest): Int {
        var size = value.unknownFields.size
        // Skipping "" here keeps the size equal to what encode writes. An id of 10 ASCII
        // characters adds 12 bytes: a tag byte, a length byte and ten bytes of text.
        if (value.response_id != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.response_id)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReconnectResponseRequest) {
        if (value.response_id != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order here (unknown bytes, then id) produces the same final bytes as the forward
      // encode above.
      override fun encode(writer: ReverseProtoWriter, `value`: ReconnectResponseRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.response_id != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
        }
      }

      override fun decode(reader: ProtoReader): ReconnectResponseRequest {
        var response_id: String = ""
        // A second tag-1 record overwrites the first; all other tags end up in the returned
        // unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> response_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReconnectResponseRequest(
          response_id = response_id,
          unknownFields = unknownFields
        )
      }

      // The id is kept; redaction only empties the unknown bytes.
      override fun redact(`value`: ReconnectResponseRequest): ReconnectResponseRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
