/*
 * Defines the response that lists the user's subscriptions, and its Wire proto3 adapter. The
 * repeated field 1 is decoded one Subscription at a time into a list that the constructor makes
 * immutable. The adapter writes it back either forward through ProtoWriter or back to front
 * through ReverseProtoWriter. equals and hashCode cover both the list and the unknown fields.
 */
package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/** The user's subscriptions, active or not; an empty response means none. */
class GetSubscriptionsResponse(
  subscriptions: List<Subscription> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetSubscriptionsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "melbedor.Subscription#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  val subscriptions: List<Subscription> = immutableCopyOf("subscriptions", subscriptions)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSubscriptionsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (subscriptions != other.subscriptions) return false
    return true
  }

  /**
   * Caches in Message's hashCode field; the mix is unknownFields' hash times 37 plus the list's
   * hash, and a result of 0 is computed again on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + subscriptions.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, giving GetSubscriptionsResponse{}.
    if (subscriptions.isNotEmpty()) result += """subscriptions=$subscriptions"""
    return result.joinToString(prefix = "GetSubscriptionsResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    subscriptions: List<Subscription> = this.subscriptions,
    unknownFields: ByteString = this.unknownFields,
  ): GetSubscriptionsResponse = GetSubscriptionsResponse(subscriptions, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetSubscriptionsResponse> = object : ProtoAdapter<GetSubscriptionsResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GetSubscriptionsResponse::class,
      "type.googleapis.com/melbedor.GetSubscriptionsResponse",
      PROTO_3,
      null,
      "subscriptions.proto"
    ) {
      override fun encodedSize(`value`: GetSubscriptionsResponse): Int {
        var size = value.unknownFields.size
        // An empty list adds 0; each subscription adds its own tag, length prefix and body.
        size += Subscription.ADAPTER.asRepeated().encodedSizeWithTag(1, value.subscriptions)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetSubscriptionsResponse) {
        Subscription.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.subscriptions)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so writing the unknown fields first puts
      // them after field 1, the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetSubscriptionsResponse) {
        writer.writeBytes(value.unknownFields)
        Subscription.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.subscriptions)
      }

      override fun decode(reader: ProtoReader): GetSubscriptionsResponse {
        val subscriptions = mutableListOf<Subscription>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record adds one subscription in wire order; a response with none decodes
            // to an empty list.
            1 -> subscriptions.add(Subscription.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetSubscriptionsResponse(
          subscriptions = subscriptions,
          unknownFields = unknownFields
        )
      }

      // Redacts each subscription through its own adapter and drops the unknown fields.
      override fun redact(`value`: GetSubscriptionsResponse): GetSubscriptionsResponse = value.copy(
        subscriptions = value.subscriptions.map { Subscription.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
