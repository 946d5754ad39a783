/*
 * Defines the Products protocol buffer message: a list of Product entries plus any unknown field
 * bytes kept from parsing. Encoding and decoding go through the shared ADAPTER. equals and
 * hashCode both take the list and the unknown bytes into account, and hashCode caches its result
 * in the base message's field.
 */
package products

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Proto message containing a list of products.
 */
public class Products(
  products: List<Product>,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Products, Nothing>(ADAPTER, unknownFields) {
  /**
   * Wire's immutableCopyOf stores the list in an unmodifiable form, so later changes to the
   * caller's list do not reach the message.
   */
  @JvmField
  public val products: List<Product> = immutableCopyOf("products", products)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Builders are not offered in this form; calling this always throws.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Products) return false
    if (unknownFields != other.unknownFields) return false
    if (products != other.products) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash has not been computed yet. A real hash of 0 is therefore recomputed on
    // every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + products.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as "Products{}".
    if (products.isNotEmpty()) result += """products=$products"""
    return result.joinToString(prefix = "Products{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * A length-delimited proto3 message with no identity value, declared in types.proto.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Products> = ProductsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Products::class,
      "type.googleapis.com/prod_charger.Products",
      Syntax.PROTO_3,
      null,
      "types.proto",
    )
  }
}
