/*
 * Carries one proto3 string, checkout_url under tag 1, and the Wire adapter that encodes and
 * decodes it. An empty URL is never written and a missing tag 1 decodes as empty, so the two cases
 * give the same instance. Other tags are kept in unknownFields and written after the URL.
 */
package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/** The checkout a SubscribeViaStripeRequest started: the page that takes the payment ([checkout_url], hosted checkout). */
class SubscribeViaStripeResponse(
  val checkout_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SubscribeViaStripeResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated")

  override fun equals(other: Any?): Boolean =
    other is SubscribeViaStripeResponse && unknownFields == other.unknownFields && checkout_url == other.checkout_url

  /**
   * Not cached; computed on each call from the same two values that equals compares.
   */
  override fun hashCode(): Int = unknownFields.hashCode() * 37 + checkout_url.hashCode()

  override fun toString(): String = "SubscribeViaStripeResponse{checkout_url=$checkout_url}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SubscribeViaStripeResponse> = object : ProtoAdapter<SubscribeViaStripeResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      SubscribeViaStripeResponse::class,
      "type.googleapis.com/melbedor.SubscribeViaStripeResponse",
      PROTO_3,
      null,
      "subscriptions.proto",
    ) {
      // Must match encode. STRING counts UTF-8 bytes, not characters, so a 20-character ASCII URL
      // costs 1 key byte + 1 length byte + 20 = 22.
      override fun encodedSize(`value`: SubscribeViaStripeResponse): Int =
        value.unknownFields.size + if (value.checkout_url != "") STRING.encodedSizeWithTag(1, value.checkout_url) else 0

      override fun encode(writer: ProtoWriter, `value`: SubscribeViaStripeResponse) {
        if (value.checkout_url != "") STRING.encodeWithTag(writer, 1, value.checkout_url)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SubscribeViaStripeResponse {
        var url = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last URL on the wire wins.
            1 -> url = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SubscribeViaStripeResponse(url, unknownFields)
      }

      // Keeps checkout_url and drops unknownFields.
      override fun redact(`value`: SubscribeViaStripeResponse): SubscribeViaStripeResponse =
        SubscribeViaStripeResponse(value.checkout_url)
    }
  }
}
