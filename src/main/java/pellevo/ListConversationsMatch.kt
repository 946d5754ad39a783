/*
 * Passes a message with no declared fields through unchanged. Decode collects every field it reads
 * into unknownFields, both encode paths write those bytes back, and the encoded size is exactly
 * their length. Equality and hashing look only at those bytes, so two matches are equal only when
 * they hold byte-identical content.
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
 * One text-search match of a conversation listing. Carries no fields the app reads or writes; what the server sends in it is kept in unknownFields
 * and written back unchanged.
 */
class ListConversationsMatch(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ListConversationsMatch, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so the only ways to make a value are the constructor and copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        unknownFields: ByteString = this.unknownFields
    ): ListConversationsMatch = ListConversationsMatch(unknownFields)

    /**
     * Only the raw unknown bytes are compared, because the class has no fields of its own.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListConversationsMatch) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero in the hash field kept by Message means "not yet computed". A hash that really is 0
        // is therefore recomputed on every call, which costs time but never gives a wrong result.
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Always yields ListConversationsMatch{}, because nothing is ever added to the list; the
        // unknown bytes are never printed.
        return result.joinToString(prefix = "ListConversationsMatch{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListConversationsMatch> = object : ProtoAdapter<ListConversationsMatch>(
            FieldEncoding.LENGTH_DELIMITED,
            ListConversationsMatch::class,
            "type.googleapis.com/pellevo.ListConversationsMatch",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            override fun encodedSize(value: ListConversationsMatch): Int {
                // With no declared fields, the size equals unknownFields.size, which is 0 for a
                // match built with the defaults.
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListConversationsMatch) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ListConversationsMatch) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ListConversationsMatch {
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. Every other tag is unknown
                    // here, and readUnknownField records it so that endMessageAndGetUnknownFields
                    // can hand the bytes back.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListConversationsMatch(reader.endMessageAndGetUnknownFields(token))
            }

            // Dropping the unknown bytes leaves an empty message, which encodes to zero bytes.
            override fun redact(value: ListConversationsMatch): ListConversationsMatch = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
