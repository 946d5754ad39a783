/*
 * Holds one suggested next question as a proto3 message: a single string, label, on tag 1, plus
 * any unrecognised bytes kept in unknownFields. The companion ADAPTER does all the wire work. Its
 * size and encode methods skip an empty label, decode rebuilds an instance from tagged input, and
 * redact strips unknownFields. equals, hashCode and toString read these same values, and copy is
 * the way to change one.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A question the server suggests asking next; label is the text shown and sent.
 */
class FollowUpSuggestion(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val label: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FollowUpSuggestion, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so copy is the only way to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        label: String = this.label,
        unknownFields: ByteString = this.unknownFields
    ): FollowUpSuggestion = FollowUpSuggestion(label, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FollowUpSuggestion) return false
        // Unknown fields take part in equality, so two suggestions with the same label differ if
        // one carries extra bytes the schema here does not know.
        if (unknownFields != other.unknownFields) return false
        if (label != other.label) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited field, where 0 means not yet computed; a combination
        // that works out to exactly 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + label.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """label=${sanitize(label)}"""
        return result.joinToString(prefix = "FollowUpSuggestion{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FollowUpSuggestion> = object : ProtoAdapter<FollowUpSuggestion>(
            FieldEncoding.LENGTH_DELIMITED,
            FollowUpSuggestion::class,
            "type.googleapis.com/pellevo.FollowUpSuggestion",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            override fun encodedSize(value: FollowUpSuggestion): Int {
                var size = value.unknownFields.size
                // An empty label adds nothing because proto3 omits defaults. For label "Why?", one
                // key byte, one length byte and four UTF-8 bytes give 6.
                if (value.label != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.label)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FollowUpSuggestion) {
                if (value.label != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: FollowUpSuggestion) {
                // ReverseProtoWriter fills its buffer from the end, so writing unknown fields
                // first puts them after the label in the final bytes, matching the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.label != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
            }

            override fun decode(reader: ProtoReader): FollowUpSuggestion {
                var label = ""
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of the message. A repeated tag 1 overwrites
                    // label, so the last value wins, and any other tag is collected as an unknown
                    // field.
                    when (val tag = reader.nextTag()) {
                        1 -> label = ProtoAdapter.STRING.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FollowUpSuggestion(label, reader.endMessageAndGetUnknownFields(token))
            }

            // Only unknown fields are dropped; the label is kept.
            override fun redact(value: FollowUpSuggestion): FollowUpSuggestion = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
