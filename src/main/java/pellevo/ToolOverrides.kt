/*
 * Describes a message that declares no fields, so decode collects every tag it reads as raw bytes,
 * and both encode methods write those bytes out as they came. encodedSize is just their length.
 * equals and hashCode compare and hash only those bytes. toString prints ToolOverrides{} whatever
 * was received.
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
 * Tool overrides of a chat request. Carries no fields the app reads or writes; what the server sends in it is kept in unknownFields
 * and written back unchanged.
 */
class ToolOverrides(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ToolOverrides, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        unknownFields: ByteString = this.unknownFields
    ): ToolOverrides = ToolOverrides(unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ToolOverrides) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Cached in the base class field, with 0 meaning not yet computed; it can't go stale, because
     * unknownFields is the only state and never changes.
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
        return result.joinToString(prefix = "ToolOverrides{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ToolOverrides> = object : ProtoAdapter<ToolOverrides>(
            FieldEncoding.LENGTH_DELIMITED,
            ToolOverrides::class,
            "type.googleapis.com/pellevo.ToolOverrides",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            override fun encodedSize(value: ToolOverrides): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ToolOverrides) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ToolOverrides) {
                writer.writeBytes(value.unknownFields)
            }

            // beginMessage returns a token that endMessageAndGetUnknownFields needs in order to
            // close this nesting level. nextTag gives -1 at the end of the message, and every
            // other tag is appended to the unknown buffer, so a duplicate tag is kept twice rather
            // than replaced.
            override fun decode(reader: ProtoReader): ToolOverrides {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ToolOverrides(reader.endMessageAndGetUnknownFields(token))
            }

            // Emptying the only content gives a message equal to a freshly constructed
            // ToolOverrides().
            override fun redact(value: ToolOverrides): ToolOverrides = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
