/*
 * Wraps a price amount as a protobuf message with one int64 field, tag 1, together with its Wire
 * adapter. A value of 0 is never written and an absent field decodes as 0, so the two cannot be
 * told apart. Other tags are kept as unknown fields and written back after the value.
 */
package products

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The amount of a price: [value] in the smallest unit of the price's currency (cents for USD). Absent, it decodes as 0.
 */
class Amount(
    val value: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Amount, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; create values with the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        value: Long = this.value,
        unknownFields: ByteString = this.unknownFields
    ): Amount = Amount(value, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Amount) return false
        if (unknownFields != other.unknownFields) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // Combines the hash of the unknown bytes with the value's hash; 0 means nothing is
            // cached yet, so a real 0 is recomputed each time.
            result = unknownFields.hashCode() * 37 + value.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Prints only the value, never the unknown fields.
     */
    override fun toString(): String = "Amount{value=$value}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Amount> = object : ProtoAdapter<Amount>(
            FieldEncoding.LENGTH_DELIMITED,
            Amount::class,
            "type.googleapis.com/prod_charger.Amount",
            Syntax.PROTO_3,
            null,
            "types.proto"
        ) {
            // 1999 cents costs 1 tag byte plus a 2-byte varint, 3 bytes in all; -1 costs 1 + 10 =
            // 11, because a negative int64 always takes a 10-byte varint.
            override fun encodedSize(value: Amount): Int =
                value.unknownFields.size + (if (value.value != 0L) INT64.encodedSizeWithTag(1, value.value) else 0)

            override fun encode(writer: ProtoWriter, value: Amount) {
                if (value.value != 0L) INT64.encodeWithTag(writer, 1, value.value)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so the unknown fields go first here to land
            // after the value.
            override fun encode(writer: ReverseProtoWriter, value: Amount) {
                writer.writeBytes(value.unknownFields)
                if (value.value != 0L) INT64.encodeWithTag(writer, 1, value.value)
            }

            override fun decode(reader: ProtoReader): Amount {
                var amount = 0L
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If tag 1 repeats, the last value read is kept.
                        1 -> amount = INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // This runs after the loop, once the end of the message is reached, with the token
                // that beginMessage returned.
                return Amount(amount, reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: Amount): Amount = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
