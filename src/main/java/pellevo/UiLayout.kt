/*
 * Carries three layout hints, each tracking presence: null is left out of the bytes, while false
 * or an empty string is still written, so the receiver can tell unset from set. decode fills the
 * fields from tags 1 to 3 and keeps all other tags as unknown bytes. encodedSize and both encode
 * methods write the set fields followed by those bytes. equals, hashCode and toString cover the
 * same fields and unknownFields.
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
 * How a response asks to be laid out. Every field is optional: null means the server did not
 * say, and an enum number this build does not know is kept in unknownFields.
 */
class UiLayout(
    @field:WireField(
        tag = 1,
        adapter = "pellevo.ReasoningUiLayout#ADAPTER",
        jsonName = "reasoningUiLayout",
        schemaIndex = 0
    )
    val reasoning_ui_layout: ReasoningUiLayout? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "willThinkLong",
        schemaIndex = 1
    )
    val will_think_long: Boolean? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "steerModelId",
        schemaIndex = 2
    )
    val steer_model_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UiLayout, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        reasoning_ui_layout: ReasoningUiLayout? = this.reasoning_ui_layout,
        will_think_long: Boolean? = this.will_think_long,
        steer_model_id: String? = this.steer_model_id,
        unknownFields: ByteString = this.unknownFields
    ): UiLayout = UiLayout(reasoning_ui_layout, will_think_long, steer_model_id, unknownFields)

    /**
     * A null field equals only null, so a will_think_long of false and an unset one compare
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UiLayout) return false
        if (unknownFields != other.unknownFields) return false
        if (reasoning_ui_layout != other.reasoning_ui_layout) return false
        if (will_think_long != other.will_think_long) return false
        if (steer_model_id != other.steer_model_id) return false
        return true
    }

    /**
     * Cached in the base class field, with 0 meaning not yet computed. A null field adds 0 after
     * the multiply by 37: with an unknown hash of 3 and reasoning_ui_layout null, the value is 3 *
     * 37 + 0 = 111.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (reasoning_ui_layout?.hashCode() ?: 0)
            result = result * 37 + (will_think_long?.hashCode() ?: 0)
            result = result * 37 + (steer_model_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only fields that are not null, so a layout with nothing set prints UiLayout{};
     * steer_model_id goes through sanitize, and unknown bytes are not printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (reasoning_ui_layout != null) result += """reasoning_ui_layout=$reasoning_ui_layout"""
        if (will_think_long != null) result += """will_think_long=$will_think_long"""
        if (steer_model_id != null) result += """steer_model_id=${sanitize(steer_model_id)}"""
        return result.joinToString(prefix = "UiLayout{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UiLayout> = object : ProtoAdapter<UiLayout>(
            FieldEncoding.LENGTH_DELIMITED,
            UiLayout::class,
            "type.googleapis.com/pellevo.UiLayout",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            // Sizes each field only when it is not null, just as encode writes it. A
            // will_think_long of false adds 1 tag byte and 1 value byte; a steer_model_id of "ab"
            // adds 1 tag byte, 1 length byte and 2 bytes, so 4.
            override fun encodedSize(value: UiLayout): Int {
                var size = value.unknownFields.size
                if (value.reasoning_ui_layout != null) size += ReasoningUiLayout.ADAPTER.encodedSizeWithTag(1, value.reasoning_ui_layout)
                if (value.will_think_long != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.will_think_long)
                if (value.steer_model_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.steer_model_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UiLayout) {
                if (value.reasoning_ui_layout != null) ReasoningUiLayout.ADAPTER.encodeWithTag(writer, 1, value.reasoning_ui_layout)
                if (value.will_think_long != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.will_think_long)
                if (value.steer_model_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.steer_model_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds the output from the end, so fields go from tag 3 down to 1
            // after the unknown bytes, giving the same layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: UiLayout) {
                writer.writeBytes(value.unknownFields)
                if (value.steer_model_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.steer_model_id)
                if (value.will_think_long != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.will_think_long)
                if (value.reasoning_ui_layout != null) ReasoningUiLayout.ADAPTER.encodeWithTag(writer, 1, value.reasoning_ui_layout)
            }

            // An unset tag leaves its field null, and a repeated tag overwrites the earlier value.
            override fun decode(reader: ProtoReader): UiLayout {
                var reasoning_ui_layout: ReasoningUiLayout? = null
                var will_think_long: Boolean? = null
                var steer_model_id: String? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        // The enum adapter throws for a number it does not map. The catch stores
                        // that number as a varint unknown field under tag 1 and leaves
                        // reasoning_ui_layout null, so the number is still written when the
                        // message is encoded again.
                        1 -> try {
                            reasoning_ui_layout = ReasoningUiLayout.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> will_think_long = ProtoAdapter.BOOL.decode(reader)
                        3 -> steer_model_id = ProtoAdapter.STRING.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UiLayout(reasoning_ui_layout, will_think_long, steer_model_id, reader.endMessageAndGetUnknownFields(token))
            }

            // Keeps the three hints and drops only the unknown bytes, including any enum numbers
            // that decode stored there.
            override fun redact(value: UiLayout): UiLayout = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
