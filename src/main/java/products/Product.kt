/*
 * Immutable protobuf message for a product: id, name and description strings plus a repeated list
 * of Price messages. newBuilder always throws, so construction goes only through the constructor,
 * and the companion ADAPTER handles serialization. equals and hashCode both include the unknown
 * bytes, so two products with the same fields but different unknown data are unequal.
 */
package products

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class Product(
  public val id: String,
  public val name: String,
  public val description: String,
  prices: List<Price>,
  unknownFields: ByteString,
) : Message<Product, Nothing>(ADAPTER, unknownFields) {
  /**
   * Read-only copy of the given prices, which keeps equality and the cached hash stable.
   */
  public val prices: List<Price> = immutableCopyOf("prices", prices)

  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Product) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (description != other.description) return false
    if (prices != other.prices) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in Message's hashCode field with 0 meaning unset; the multiply-by-37 chain wraps on
    // Int overflow rather than failing.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + description.hashCode()
      result = result * 37 + prices.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """name=${sanitize(name)}"""
    result += """description=${sanitize(description)}"""
    // Nested Price values print through their own toString.
    if (prices.isNotEmpty()) result += """prices=$prices"""
    return result.joinToString(prefix = "Product{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Product> = ProductAdapter(FieldEncoding.LENGTH_DELIMITED,
        Product::class, "type.googleapis.com/prod_charger.Product", Syntax.PROTO_3, null,
        "types.proto")
  }
}
