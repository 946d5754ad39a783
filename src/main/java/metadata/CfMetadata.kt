/*
 * Holds a session's edge metadata as a message with no declared fields, so everything the server
 * sends stays in unknownFields. decode buffers every tag it meets, and encode on either writer
 * emits those bytes unchanged, sized by encodedSize as their length. Equality and hashing rest
 * only on those bytes, and redact drops them, leaving an empty message.
 */
package metadata

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Edge metadata of a session. Carries no fields the app reads or writes; what the server sends in it is kept in unknownFields
 * and written back unchanged.
 */
class CfMetadata(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CfMetadata, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        unknownFields: ByteString = this.unknownFields
    ): CfMetadata = CfMetadata(unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CfMetadata) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * The hash is stored in Message's hashCode field after the first call; a computed hash of 0
     * looks uncached and is recomputed each time.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // The list never gets entries, so toString always gives "CfMetadata{}", whatever bytes are
        // held.
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "CfMetadata{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CfMetadata> = object : ProtoAdapter<CfMetadata>(
            FieldEncoding.LENGTH_DELIMITED,
            CfMetadata::class,
            "type.googleapis.com/prod_auth.CfMetadata",
            Syntax.PROTO_3,
            null,
            "prod_auth.proto"
        ) {
            override fun encodedSize(value: CfMetadata): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: CfMetadata) {
                writer.writeBytes(value.unknownFields)
            }

            // Identical to the forward encode, so the output does not depend on which writer Wire
            // chooses.
            override fun encode(writer: ReverseProtoWriter, value: CfMetadata) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CfMetadata {
                // The token ties this message's nesting level to endMessageAndGetUnknownFields,
                // which hands back the bytes readUnknownField collected.
                val token = reader.beginMessage()
                while (true) {
                    // A tag of -1 means the message has ended.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CfMetadata(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: CfMetadata): CfMetadata = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
