/*
 * Describes one offered model as six proto3 fields: three strings, a repeated string list of tags
 * and two flags. Strings and flags are written only when they differ from "" and false. Each tag
 * is written as its own tag-4 string record, in list order. Decode rebuilds the same values, keeps
 * unread tags as unknown bytes and restores the defaults for any absent field.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A model the chat server offers: its id (what a message names it by), its name, what it is good at, its tags, and whether
 * it thinks (reasoning) and searches deeply when asked to.
 */
class Model(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "modelId", schemaIndex = 0)
  val model_id: String = "",
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val name: String = "",
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
  val description: String = "",
  tags: List<String> = emptyList(),
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "hasThink", schemaIndex = 4)
  val has_think: Boolean = false,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "hasDeepSearch", schemaIndex = 5)
  val has_deep_search: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Model, Nothing>(ADAPTER, unknownFields) {
  /**
   * The constructor's tags are stored through immutableCopyOf under this tag-4 annotation, because
   * a repeated field is declared in the class body rather than the constructor.
   */
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, schemaIndex = 3)
  val tags: List<String> = immutableCopyOf("tags", tags)

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every field and the unknown bytes must match; tags are compared in order.
   */
  override fun equals(other: Any?): Boolean =
    other === this || other is Model && unknownFields == other.unknownFields && model_id == other.model_id &&
      name == other.name && description == other.description && tags == other.tags && has_think == other.has_think &&
      has_deep_search == other.has_deep_search

  /**
   * Not cached, so it is rebuilt on each call from a list of all seven values. Any two Models that
   * are equal produce equal lists and so equal hashes.
   */
  override fun hashCode(): Int = listOf(unknownFields, model_id, name, description, tags, has_think, has_deep_search).hashCode()

  /**
   * Every field is printed, even empty or false ones, with strings and tags passed through
   * sanitize; the unknown bytes are left out.
   */
  override fun toString(): String =
    "Model{model_id=${sanitize(model_id)}, name=${sanitize(name)}, description=${sanitize(description)}, tags=${sanitize(tags)}, has_think=$has_think, has_deep_search=$has_deep_search}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Model> = object : ProtoAdapter<Model>(
      FieldEncoding.LENGTH_DELIMITED, Model::class, "type.googleapis.com/pellevo.Model", PROTO_3, null, "models.proto"
    ) {
      override fun encodedSize(value: Model): Int {
        var size = value.unknownFields.size
        // A non-empty string adds a tag byte, its length varint and its UTF-8 bytes. For example,
        // the model_id "m1" adds 1 + 1 + 2 = 4 bytes.
        if (value.model_id != "") size += STRING.encodedSizeWithTag(1, value.model_id)
        if (value.name != "") size += STRING.encodedSizeWithTag(2, value.name)
        if (value.description != "") size += STRING.encodedSizeWithTag(3, value.description)
        // A true flag adds 2 bytes (the tag and a one-byte varint); false adds nothing, matching
        // encode.
        if (value.has_think) size += BOOL.encodedSizeWithTag(5, value.has_think)
        if (value.has_deep_search) size += BOOL.encodedSizeWithTag(6, value.has_deep_search)
        // Tags are added last here but written fourth by encode. Only the total matters, and an
        // empty list adds 0.
        return size + STRING.asRepeated().encodedSizeWithTag(4, value.tags)
      }

      override fun encode(writer: ProtoWriter, value: Model) {
        if (value.model_id != "") STRING.encodeWithTag(writer, 1, value.model_id)
        if (value.name != "") STRING.encodeWithTag(writer, 2, value.name)
        if (value.description != "") STRING.encodeWithTag(writer, 3, value.description)
        // Placed between the tag-3 and tag-5 writes so that fields go out in ascending tag order.
        STRING.asRepeated().encodeWithTag(writer, 4, value.tags)
        if (value.has_think) BOOL.encodeWithTag(writer, 5, value.has_think)
        if (value.has_deep_search) BOOL.encodeWithTag(writer, 6, value.has_deep_search)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Model {
        var model_id = ""
        var name = ""
        var description = ""
        val tags = mutableListOf<String>()
        var has_think = false
        var has_deep_search = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> model_id = STRING.decode(reader)
            2 -> name = STRING.decode(reader)
            3 -> description = STRING.decode(reader)
            // Each tag-4 record adds one entry, so duplicate tag strings are kept as separate
            // entries.
            4 -> tags.add(STRING.decode(reader))
            5 -> has_think = BOOL.decode(reader)
            6 -> has_deep_search = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The positional arguments follow the constructor order, which puts tags fourth, before
        // the two flags.
        return Model(model_id, name, description, tags, has_think, has_deep_search, unknownFields)
      }

      // The unknown bytes are left out, so they revert to the EMPTY default; every declared field
      // is copied unchanged.
      override fun redact(value: Model): Model = Model(value.model_id, value.name, value.description, value.tags, value.has_think, value.has_deep_search)
    }

    private const val serialVersionUID: Long = 0L
  }
}
