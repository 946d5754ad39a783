/*
 * Converts Product to and from protobuf wire bytes with tag 1 for id, 2 for name, 3 for
 * description and 4 for prices, where each price is a nested Price message. Empty strings are
 * skipped on write and default to "" on read. A product with all strings empty and no prices
 * therefore encodes to just its unknown bytes. encodedSize must equal what either encode writes.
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

public class ProductAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Product?,
  sourceFile: String?,
) : ProtoAdapter<Product>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile) {
  override fun encode(writer: ProtoWriter, `value`: Product) {
    if (value.id != "") STRING.encodeWithTag(writer, 1, value.id)
    if (value.name != "") STRING.encodeWithTag(writer, 2, value.name)
    if (value.description != "") STRING.encodeWithTag(writer, 3, value.description)
    // Each Price becomes its own length-delimited tag-4 entry, encoded by Price.ADAPTER.
    Price.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.prices)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: Product) {
    // Unknown bytes are written first and tags descend because ReverseProtoWriter fills from the
    // back, giving the same byte order as the forward encode.
    writer.writeBytes(value.unknownFields)
    Price.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.prices)
    if (value.description != "") STRING.encodeWithTag(writer, 3, value.description)
    if (value.name != "") STRING.encodeWithTag(writer, 2, value.name)
    if (value.id != "") STRING.encodeWithTag(writer, 1, value.id)
  }

  override fun decode(reader: ProtoReader): Product {
    var id: String = ""
    var name: String = ""
    var description: String = ""
    val _prices = mutableListOf<Price>()
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> id = STRING.decode(reader)
        2 -> name = STRING.decode(reader)
        3 -> description = STRING.decode(reader)
        // Each tag-4 entry appends one Price; an unrecognised tag is kept through readUnknownField
        // and comes back from endMessageAndGetUnknownFields.
        4 -> _prices.add(Price.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return Product(
      id = id,
      name = name,
      description = description,
      prices = _prices,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  override fun encodedSize(`value`: Product): Int {
    var size = value.unknownFields.size
    if (value.id != "") size += STRING.encodedSizeWithTag(1, value.id)
    if (value.name != "") size += STRING.encodedSizeWithTag(2, value.name)
    if (value.description != "") size += STRING.encodedSizeWithTag(3, value.description)
    size += Price.ADAPTER.asRepeated().encodedSizeWithTag(4, value.prices)
    return size
  }

  /**
   * Prices are redacted one by one through Price.ADAPTER; the strings are kept and unknown bytes
   * are dropped.
   */
  override fun redact(`value`: Product): Product = Product(
    id = value.id,
    name = value.name,
    description = value.description,
    prices = value.prices.redactElements(Price.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
