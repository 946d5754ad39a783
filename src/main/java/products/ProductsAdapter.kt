/*
 * Reads and writes Products in protobuf wire format, with each Product stored as field 1 of a
 * repeated message field. Unknown fields are collected while decoding and written back out on
 * encoding, so data this schema does not know survives a round trip. Size and redaction follow the
 * same field layout.
 */
package products

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

public class ProductsAdapter(
  fieldEncoding: FieldEncoding,
  `type`: KClass<Products>,
  typeUrl: String?,
  syntax: Syntax,
  identity: Products?,
  sourceFile: String?,
) : ProtoAdapter<Products>(fieldEncoding, `type`, typeUrl, syntax, identity, sourceFile) {
  public override fun encode(writer: ProtoWriter, `value`: Products) {
    Product.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.products)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the back, so the unknown fields are written first in
   * order to end up after the products, the same byte order as the forward encode.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: Products) {
    writer.writeBytes(value.unknownFields)
    Product.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.products)
  }

  public override fun decode(reader: ProtoReader): Products {
    val products = mutableListOf<Product>()
    // The token pairs with endMessageAndGetUnknownFields, which returns the bytes of every tag
    // skipped by readUnknownField.
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        // Each tag 1 occurrence adds one Product, so repeated entries keep their order from the
        // input.
        1 -> products.add(Product.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return Products(
      products = products,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * The total is the unknown bytes plus every product with its tag and length prefix.
   */
  public override fun encodedSize(`value`: Products): Int {
    var size = value.unknownFields.size
    size += Product.ADAPTER.asRepeated().encodedSizeWithTag(1, value.products)
    return size
  }

  /**
   * Redaction drops the unknown fields and redacts each product through its own adapter.
   */
  public override fun redact(`value`: Products): Products = Products(
    products = value.products.redactElements(Product.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
