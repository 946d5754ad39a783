/*
 * Converts PaymentMethodTypes to and from protobuf wire bytes, where field 1 holds the repeated
 * JsonInitializer values. encode and encodedSize must agree byte for byte. decode keeps
 * unrecognised data in unknownFields, so a decode-then-encode round trip carries it through.
 */
package products

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class PaymentMethodTypesAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: PaymentMethodTypes?,
  sourceFile: String?,
) : ProtoAdapter<PaymentMethodTypes>(
    fieldEncoding,
    type,
    typeUrl,
    syntax,
    identity,
    sourceFile) {
  override fun encode(writer: ProtoWriter, `value`: PaymentMethodTypes) {
    JsonInitializer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.paymentMethodTypes)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: PaymentMethodTypes) {
    // ReverseProtoWriter fills its output from the back, so writing the unknown bytes first puts
    // them after field 1, the same order as the forward encode.
    writer.writeBytes(value.unknownFields)
    JsonInitializer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.paymentMethodTypes)
  }

  override fun decode(reader: ProtoReader): PaymentMethodTypes {
    val paymentMethodTypes = mutableListOf<JsonInitializer>()
    val token = reader.beginMessage()
    while (true) {
      // nextTag yields -1 once this message's bytes are used up, which ends the loop; any tag
      // other than 1 is kept through readUnknownField.
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> try {
          // tryDecode appends the decoded values to the list; a number with no matching
          // JsonInitializer constant lands in the catch instead.
          JsonInitializer.ADAPTER.tryDecode(reader, paymentMethodTypes)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // Unrecognised enum values are kept as unknown varint fields.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return PaymentMethodTypes(
      paymentMethodTypes = paymentMethodTypes,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  override fun encodedSize(`value`: PaymentMethodTypes): Int {
    var size = value.unknownFields.size
    size += JsonInitializer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.paymentMethodTypes)
    return size
  }

  /**
   * Only the unknown bytes are dropped; the enum list is kept unchanged.
   */
  override fun redact(`value`: PaymentMethodTypes): PaymentMethodTypes = PaymentMethodTypes(
    paymentMethodTypes = value.paymentMethodTypes,
    unknownFields = ByteString.EMPTY
  )
}
