/*
 * Defines a proto3 message that names a tool and carries an optional argument string, plus the
 * Wire adapter that sizes, encodes and decodes it. name follows proto3 default omission, while
 * args is nullable and is written whenever it is non-null. Unrecognised tags are kept in
 * unknownFields and written back on encode.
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
import xe.UnknownFields

/**
 * Both fields are vals, so copy is how changed instances are created.
 */
public class ToolDefinition(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  public val args: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<ToolDefinition, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws; copy takes the place of a builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ToolDefinition) return false
    // unknownFields is part of equality, so messages that differ only in preserved unknown bytes
    // compare unequal.
    return unknownFields == other.unknownFields
        && name == other.name
        && args == other.args
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is cached in the inherited hashCode field, with 0 marking it as not yet computed,
    // so a true hash of 0 is recomputed on every call. A null args adds 0 to the result.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + (args?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // name is always shown and args only when non-null, for example ToolDefinition{name=search,
    // args=q}.
    result += """name=${sanitize(name)}"""
    if (args != null) result += """args=${sanitize(args)}"""
    return result.joinToString(prefix = "ToolDefinition{", separator = ", ", postfix = "}")
  }

  public fun copy(
    name: String = this.name,
    args: String? = this.args,
    unknownFields: UnknownFields = this.unknownFields,
  ): ToolDefinition = ToolDefinition(name, args, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ToolDefinition> = object : ProtoAdapter<ToolDefinition>(
      FieldEncoding.LENGTH_DELIMITED, 
      ToolDefinition::class, 
      "type.googleapis.com/pellevo.ToolDefinition", 
      Syntax.PROTO_3, 
      null, 
      "tools.proto"
    ) {
      // Worked example: name "ab" with args null takes 1 key byte, 1 length byte and 2 data bytes,
      // so the size is 4 plus the unknown field size.
      override fun encodedSize(value: ToolDefinition): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.args)
        return size
      }

      // Writes tag 1, then tag 2, then the unknown bytes; the reverse encoder produces the same
      // order by writing these backwards.
      override fun encode(writer: ProtoWriter, value: ToolDefinition) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.args)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ToolDefinition) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.args)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // A missing tag leaves name at its default and args null. If a tag appears twice, the last
      // value wins, and any other tag goes into the returned unknownFields.
      override fun decode(reader: ProtoReader): ToolDefinition {
        var name: String = ""
        var args: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> args = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ToolDefinition(
          name = name,
          args = args,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped; name and args are returned unchanged.
      override fun redact(value: ToolDefinition): ToolDefinition = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
