/*
 * Defines the empty request for the user's subscriptions, and its Wire proto3 adapter. The message
 * has no fields of its own, so every tag read lands in unknownFields, and encoding writes those
 * bytes back and nothing else. Equality and hashing depend on them alone.
 */
package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/** Asks for the user's subscriptions. */
class GetSubscriptionsRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetSubscriptionsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSubscriptionsRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * hashCode is the cache that Message keeps; 0 means not yet computed, so a hash that comes out 0
   * is worked out again on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * With no fields to list, this always gives GetSubscriptionsRequest{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "GetSubscriptionsRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): GetSubscriptionsRequest = GetSubscriptionsRequest(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetSubscriptionsRequest> = object : ProtoAdapter<GetSubscriptionsRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GetSubscriptionsRequest::class,
      "type.googleapis.com/melbedor.GetSubscriptionsRequest",
      PROTO_3,
      null,
      "subscriptions.proto"
    ) {
      override fun encodedSize(`value`: GetSubscriptionsRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetSubscriptionsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Reads to the end of the message and hands each tag to readUnknownField, so its bytes are
      // kept.
      override fun decode(reader: ProtoReader): GetSubscriptionsRequest {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return GetSubscriptionsRequest(
          unknownFields = unknownFields
        )
      }

      // Redacting clears the unknown fields, the only data the message can hold.
      override fun redact(`value`: GetSubscriptionsRequest): GetSubscriptionsRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
