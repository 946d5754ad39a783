/*
 * Returns two lists of Model messages plus one id string as a proto3 message from models.proto:
 * models on tag 1, unavailable_models on tag 2 and default_free_model on tag 3. The constructor
 * stores both lists through immutableCopyOf. The companion ADAPTER writes each list element by
 * element through Model.ADAPTER, then the string, then the unknown fields. decode sorts records
 * into the two lists by tag, and redact passes every model through Model.ADAPTER.redact.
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
 * The models offered: those the user can use, those that need an upgrade first, and the id of the model a
 * user without an upgrade gets by default.
 */
class GetModelsResponse(
  models: List<Model> = emptyList(),
  unavailable_models: List<Model> = emptyList(),
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "defaultFreeModel", schemaIndex = 2)
  val default_free_model: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetModelsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(tag = 1, adapter = "pellevo.Model#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
  val models: List<Model> = immutableCopyOf("models", models)

  @field:WireField(tag = 2, adapter = "pellevo.Model#ADAPTER", label = WireField.Label.REPEATED, jsonName = "unavailableModels", schemaIndex = 1)
  val unavailable_models: List<Model> = immutableCopyOf("unavailable_models", unavailable_models)

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean =
    other === this || other is GetModelsResponse && unknownFields == other.unknownFields && models == other.models &&
      unavailable_models == other.unavailable_models && default_free_model == other.default_free_model

  /**
   * Hashes a new list of all four values on every call. Their order inside listOf sets how they
   * combine, so reordering it changes every hash.
   */
  override fun hashCode(): Int = listOf(unknownFields, models, unavailable_models, default_free_model).hashCode()

  override fun toString(): String =
    "GetModelsResponse{models=$models, unavailable_models=$unavailable_models, default_free_model=${sanitize(default_free_model)}}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetModelsResponse> = object : ProtoAdapter<GetModelsResponse>(
      FieldEncoding.LENGTH_DELIMITED, GetModelsResponse::class, "type.googleapis.com/pellevo.GetModelsResponse", PROTO_3, null, "models.proto"
    ) {
      override fun encodedSize(value: GetModelsResponse): Int {
        var size = value.unknownFields.size
        // Each model adds a key byte, a length varint and its own encoded size; an empty list adds
        // 0.
        size += Model.ADAPTER.asRepeated().encodedSizeWithTag(1, value.models)
        size += Model.ADAPTER.asRepeated().encodedSizeWithTag(2, value.unavailable_models)
        // An empty default id is omitted, like any proto3 string left at its default.
        if (value.default_free_model != "") size += STRING.encodedSizeWithTag(3, value.default_free_model)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetModelsResponse) {
        // Tags go out in ascending order with unknown fields last, so re-encoding a decoded
        // message moves any unknown fields behind the known ones.
        Model.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.models)
        Model.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.unavailable_models)
        if (value.default_free_model != "") STRING.encodeWithTag(writer, 3, value.default_free_model)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetModelsResponse {
        val models = mutableListOf<Model>()
        val unavailable = mutableListOf<Model>()
        var defaultFreeModel = ""
        // Records for tags 1 and 2 may be interleaved. Each goes to its own list in the order met,
        // and the last tag-3 string wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> models.add(Model.ADAPTER.decode(reader))
            2 -> unavailable.add(Model.ADAPTER.decode(reader))
            3 -> defaultFreeModel = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetModelsResponse(models, unavailable, defaultFreeModel, unknownFields)
      }

      // The constructor's default empty unknownFields drops the outer unknown fields, while
      // default_free_model is carried over unchanged.
      override fun redact(value: GetModelsResponse): GetModelsResponse =
        GetModelsResponse(value.models.map(Model.ADAPTER::redact), value.unavailable_models.map(Model.ADAPTER::redact), value.default_free_model)
    }

    private const val serialVersionUID: Long = 0L
  }
}
