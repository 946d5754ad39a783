/*
 * Converts Price to and from protobuf wire bytes using tag 1 for id, 2 for amount, 3 for currency
 * and 4 for currencies. Following proto3 defaults, empty strings and a null amount are not
 * written, and decode restores them as "" and null. encodedSize must equal the number of bytes
 * either encode writes.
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

public class PriceAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Price?,
  sourceFile: String?,
) : ProtoAdapter<Price>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile) {
  override fun encode(writer: ProtoWriter, `value`: Price) {
    // Example: id "ab" costs one key byte (1 shl 3 or 2 = 10), one length byte and two data bytes,
    // 4 in all; an empty id costs nothing.
    if (value.id != "") STRING.encodeWithTag(writer, 1, value.id)
    if (value.amount != null) Amount.ADAPTER.encodeWithTag(writer, 2, value.amount)
    if (value.currency != "") STRING.encodeWithTag(writer, 3, value.currency)
    // Each Currency is written as its own tag-4 entry; an empty list writes nothing.
    Currency.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.currencies)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: Price) {
    // Fields go in reverse tag order, unknown bytes first, because ReverseProtoWriter builds its
    // output from the back.
    writer.writeBytes(value.unknownFields)
    Currency.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.currencies)
    if (value.currency != "") STRING.encodeWithTag(writer, 3, value.currency)
    if (value.amount != null) Amount.ADAPTER.encodeWithTag(writer, 2, value.amount)
    if (value.id != "") STRING.encodeWithTag(writer, 1, value.id)
  }

  override fun decode(reader: ProtoReader): Price {
    var id: String = ""
    var amount: Amount? = null
    var currency: String = ""
    val _currencies = mutableListOf<Currency>()
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> id = STRING.decode(reader)
        // If tag 2 appears more than once, the last Amount read replaces the earlier ones.
        2 -> amount = Amount.ADAPTER.decode(reader)
        3 -> currency = STRING.decode(reader)
        // Each tag-4 entry appends one Currency, keeping wire order.
        4 -> _currencies.add(Currency.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return Price(
      id = id,
      amount = amount,
      currency = currency,
      currencies = _currencies,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  override fun encodedSize(`value`: Price): Int {
    var size = value.unknownFields.size
    if (value.id != "") size += STRING.encodedSizeWithTag(1, value.id)
    size += Amount.ADAPTER.encodedSizeWithTag(2, value.amount)
    if (value.currency != "") size += STRING.encodedSizeWithTag(3, value.currency)
    size += Currency.ADAPTER.asRepeated().encodedSizeWithTag(4, value.currencies)
    return size
  }

  /**
   * Nested messages are redacted through their own adapters; strings stay as they are and unknown
   * bytes are dropped.
   */
  override fun redact(`value`: Price): Price = Price(
    id = value.id,
    amount = value.amount?.let(Amount.ADAPTER::redact),
    currency = value.currency,
    currencies = value.currencies.redactElements(Currency.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
