/*
 * Immutable protobuf message for a price: an id, an optional Amount, a currency string and a
 * repeated list of Currency messages. newBuilder always throws, so instances are built only
 * through the constructor, and the companion ADAPTER does all byte conversion. equals, hashCode
 * and toString cover every field plus the unknown bytes kept from decoding.
 */
package products

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class Price(
  public val id: String,
  public val amount: Amount?,
  public val currency: String,
  currencies: List<Currency>,
  unknownFields: ByteString,
) : Message<Price, Nothing>(ADAPTER, unknownFields) {
  /**
   * Read-only copy of the caller's list, so later changes to that list cannot alter equality or
   * the cached hash.
   */
  public val currencies: List<Currency> = immutableCopyOf("currencies", currencies)

  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Price) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    if (currencies != other.currencies) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // The cached value lives in Message's hashCode field with 0 meaning unset; the
      // multiply-by-37 chain wraps on Int overflow rather than failing.
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      // A null amount adds 0, so it hashes the same as an Amount whose own hash is 0.
      result = result * 37 + (amount?.hashCode() ?: 0)
      result = result * 37 + currency.hashCode()
      result = result * 37 + currencies.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings pass through sanitize and are always printed, even when empty; amount and currencies
    // appear only when set or non-empty.
    result += """id=${sanitize(id)}"""
    if (amount != null) result += """amount=$amount"""
    result += """currency=${sanitize(currency)}"""
    if (currencies.isNotEmpty()) result += """currencies=$currencies"""
    return result.joinToString(prefix = "Price{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Price> = PriceAdapter(FieldEncoding.LENGTH_DELIMITED,
        Price::class, "type.googleapis.com/prod_charger.Price", Syntax.PROTO_3, null,
        "types.proto")
  }
}
