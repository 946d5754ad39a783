/*
 * Stands for a request that declares no fields, with a proto3 adapter that passes unknown tags
 * through. Decode files every tag under unknown bytes, and encode writes those bytes back as they
 * came. Content, equality, hash and size all come from those bytes alone, and a freshly built
 * request has none.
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

/** Asks for the user's second-factor devices. */
class ListMfaDevicesRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListMfaDevicesRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * A Java caller reaching this gets an AssertionError; use the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListMfaDevicesRequest) return false
    // Only the unknown bytes are compared, since no other fields exist.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is computed once and cached; a stored zero means it has not been computed yet.
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Nothing is added to the list, so the output is the bare name in braces.
    return result.joinToString(prefix = "ListMfaDevicesRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ListMfaDevicesRequest = ListMfaDevicesRequest(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListMfaDevicesRequest> = object : ProtoAdapter<ListMfaDevicesRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ListMfaDevicesRequest::class,
      "type.googleapis.com/auth_frontend.ListMfaDevicesRequest",
      PROTO_3,
      null,
      "auth_frontend.proto"
    ) {
      override fun encodedSize(`value`: ListMfaDevicesRequest): Int {
        // Equal to the number of unknown bytes, since nothing else is written.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListMfaDevicesRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ListMfaDevicesRequest {
        // Every tag is read and kept as unknown, because none is declared.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ListMfaDevicesRequest(
          unknownFields = unknownFields
        )
      }

      // The redacted copy drops the unknown bytes and so carries nothing.
      override fun redact(`value`: ListMfaDevicesRequest): ListMfaDevicesRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
