/*
 * Stands for a message with no declared fields. decode moves every tag into unknownFields, both
 * encode methods write those bytes unchanged, and encodedSize returns their length so that a
 * parent's length prefix fits. Two results are equal exactly when their raw bytes match. toString
 * shows none of the bytes and always gives ToolUsageResult{}.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The result of one tool use in a response step. Carries no fields the app reads or writes; what the server sends in it is kept in unknownFields
 * and written back unchanged.
 */
class ToolUsageResult(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ToolUsageResult, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        unknownFields: ByteString = this.unknownFields
    ): ToolUsageResult = ToolUsageResult(unknownFields)

    /**
     * Only the raw bytes are compared, so two results holding the same values in a different byte
     * order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ToolUsageResult) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Kept in the base class field after the first call; a hash of 0 can't be told apart from not
     * computed, so it is worked out again on each call.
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
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "ToolUsageResult{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ToolUsageResult> = object : ProtoAdapter<ToolUsageResult>(
            FieldEncoding.LENGTH_DELIMITED,
            ToolUsageResult::class,
            "type.googleapis.com/pellevo.ToolUsageResult",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            override fun encodedSize(value: ToolUsageResult): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ToolUsageResult) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ToolUsageResult) {
                writer.writeBytes(value.unknownFields)
            }

            // Loops until nextTag returns -1 at the end of this message, copying every field to
            // the unknown buffer; the token from beginMessage must be passed back so the reader
            // returns to the enclosing message.
            override fun decode(reader: ProtoReader): ToolUsageResult {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ToolUsageResult(reader.endMessageAndGetUnknownFields(token))
            }

            // unknownFields is the only content, so a redacted result carries nothing and encodes
            // to zero bytes.
            override fun redact(value: ToolUsageResult): ToolUsageResult = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
