/*
 * Models a request with no fields of its own. The adapter reads every tag as unknown and writes
 * those bytes back unchanged, so the message's whole content, equality and hash come from its
 * unknown fields. A default instance encodes to zero bytes.
 */
package auth_frontend

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/** Asks for the signed-in user's profile. */
class GetUserRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetUserRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * A Java caller reaching this gets an AssertionError; create requests with the constructor or
   * copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUserRequest) return false
    // With no declared fields, equality rests only on the unknown bytes.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Zero marks an uncomputed hash; the value is then cached in the inherited field.
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list stays empty, so this always prints just the class name in braces.
    return result.joinToString(prefix = "GetUserRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): GetUserRequest = GetUserRequest(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetUserRequest> = object : ProtoAdapter<GetUserRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GetUserRequest::class,
      "type.googleapis.com/auth_frontend.GetUserRequest",
      PROTO_3,
      null,
      "auth_frontend.proto"
    ) {
      override fun encodedSize(`value`: GetUserRequest): Int {
        // The size is exactly the count of unknown bytes, for example 0 for a newly built request.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetUserRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetUserRequest {
        // No tag is recognised, so each one, whatever its number, is kept as an unknown field.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return GetUserRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction returns a request with nothing in it.
      override fun redact(`value`: GetUserRequest): GetUserRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
