/*
 * Defines a proto3 message that declares no fields, with its Wire adapter. encodedSize is just the
 * count of preserved bytes, and the forward and reverse encoders write that same single block.
 * decode walks the tags only to gather them. Equality and the hash depend on those bytes alone,
 * while toString prints the same text for every instance.
 */
package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Asks for the embedded checkout. Carries no fields the app reads or writes; what the server sends in it is kept in unknownFields
 * and written back unchanged.
 */
class StripeUiLocationEmbedded(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<StripeUiLocationEmbedded, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; copy is the way to derive an instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        unknownFields: ByteString = this.unknownFields
    ): StripeUiLocationEmbedded = StripeUiLocationEmbedded(unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StripeUiLocationEmbedded) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed, so a result
        // that really is 0 is recomputed each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * The list is never filled, so joinToString yields only prefix and postfix,
     * StripeUiLocationEmbedded{}, whatever bytes the instance holds.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "StripeUiLocationEmbedded{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StripeUiLocationEmbedded> = object : ProtoAdapter<StripeUiLocationEmbedded>(
            FieldEncoding.LENGTH_DELIMITED,
            StripeUiLocationEmbedded::class,
            "type.googleapis.com/melbedor.StripeUiLocationEmbedded",
            Syntax.PROTO_3,
            null,
            "subscriptions.proto"
        ) {
            override fun encodedSize(value: StripeUiLocationEmbedded): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: StripeUiLocationEmbedded) {
                writer.writeBytes(value.unknownFields)
            }

            // With only one block to write, the reverse writer needs no reordering.
            override fun encode(writer: ReverseProtoWriter, value: StripeUiLocationEmbedded) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): StripeUiLocationEmbedded {
                val token = reader.beginMessage()
                while (true) {
                    // No tag is known here, so every tag until nextTag returns -1 goes through
                    // readUnknownField.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StripeUiLocationEmbedded(reader.endMessageAndGetUnknownFields(token))
            }

            // Clearing unknownFields leaves nothing, so a redacted instance equals
            // StripeUiLocationEmbedded() and encodes to zero bytes.
            override fun redact(value: StripeUiLocationEmbedded): StripeUiLocationEmbedded = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
