/*
 * Holds a message with no declared fields, so its whole encoded body lives in unknownFields.
 * decode keeps every tag, encode and encodedSize write and count exactly those bytes, and equality
 * and hashing depend on them alone. A Workspace decoded from the server therefore re-encodes to
 * the same bytes, while redact yields an empty one.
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
 * A workspace a conversation belongs to. Carries no fields the app reads or writes; what the server sends in it is kept in unknownFields
 * and written back unchanged.
 */
class Workspace(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Workspace, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        unknownFields: ByteString = this.unknownFields
    ): Workspace = Workspace(unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Workspace) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int {
        // Caches the hash in Message's hashCode field, where 0 means not yet computed, so a body
        // whose hash is 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // With no known fields the list stays empty, so the result is always "Workspace{}" and the
        // unknown bytes never show up in logs.
        return result.joinToString(prefix = "Workspace{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Workspace> = object : ProtoAdapter<Workspace>(
            FieldEncoding.LENGTH_DELIMITED,
            Workspace::class,
            "type.googleapis.com/melbedor.Workspace",
            Syntax.PROTO_3,
            null,
            "workspace.proto"
        ) {
            override fun encodedSize(value: Workspace): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: Workspace) {
                writer.writeBytes(value.unknownFields)
            }

            // Writes the same bytes as the forward writer, so both encode paths give identical
            // output.
            override fun encode(writer: ReverseProtoWriter, value: Workspace) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Workspace {
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields,
                // which returns the bytes buffered by each readUnknownField call.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message, which ends the loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Workspace(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: Workspace): Workspace = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
