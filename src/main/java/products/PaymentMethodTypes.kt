/*
 * Immutable protobuf message holding a single repeated field of JsonInitializer values, with value
 * equality, a cached hash and a readable string form. Every instance passes the companion ADAPTER
 * to Message, and that adapter does all conversion to and from bytes. newBuilder always throws, so
 * instances are made only through the constructor.
 */
package products

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

public class PaymentMethodTypes(
  paymentMethodTypes: List<JsonInitializer>,
  unknownFields: ByteString,
) : Message<PaymentMethodTypes, Nothing>(ADAPTER, unknownFields) {
  /**
   * Read-only copy of the constructor's list, so equality and the cached hash stay fixed once the
   * message exists.
   */
  public val paymentMethodTypes: List<JsonInitializer> =
      immutableCopyOf("payment_method_types", paymentMethodTypes)

  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentMethodTypes) return false
    if (unknownFields != other.unknownFields) return false
    if (paymentMethodTypes != other.paymentMethodTypes) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache inherited from Message, and 0 means not yet computed, so a message
    // whose hash really is 0 recomputes on each call. Example: an unknown-bytes hash of 1 and a
    // list hash of 2 give 1*37+2 = 39.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + paymentMethodTypes.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints nothing, leaving just PaymentMethodTypes{}.
    if (paymentMethodTypes.isNotEmpty()) result += """payment_method_types=$paymentMethodTypes"""
    return result.joinToString(prefix = "PaymentMethodTypes{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentMethodTypes> = PaymentMethodTypesAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentMethodTypes::class,
      "type.googleapis.com/prod_charger.PaymentMethodTypes",
      Syntax.PROTO_3,
      null,
      "types.proto"
    )
  }
}
