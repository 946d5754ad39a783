/*
 * Carries the query string of a models request as a proto3 message from models.proto: one string
 * on tag 1, plus unknown fields. The companion ADAPTER leaves an empty query off the wire and
 * reads a missing one back as empty, so the two decode alike.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/** Asks for the models the user can chat with; [query] narrows them (empty: all). */
class GetModelsRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val query: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetModelsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * && binds tighter than ||, so the same reference returns true before any field is compared.
   */
  override fun equals(other: Any?): Boolean =
    other === this || other is GetModelsRequest && unknownFields == other.unknownFields && query == other.query

  /**
   * Computed afresh on every call, with no cache.
   */
  override fun hashCode(): Int = unknownFields.hashCode() * 37 + query.hashCode()

  override fun toString(): String = "GetModelsRequest{query=${sanitize(query)}}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetModelsRequest> = object : ProtoAdapter<GetModelsRequest>(
      FieldEncoding.LENGTH_DELIMITED, GetModelsRequest::class, "type.googleapis.com/pellevo.GetModelsRequest", PROTO_3, null, "models.proto"
    ) {
      // An if-expression adds the query's size only when it is non-empty. For "abc": 1 key byte +
      // 1 length byte + 3 = 5, plus the unknown field bytes.
      override fun encodedSize(value: GetModelsRequest): Int =
        value.unknownFields.size + if (value.query != "") STRING.encodedSizeWithTag(1, value.query) else 0

      override fun encode(writer: ProtoWriter, value: GetModelsRequest) {
        if (value.query != "") STRING.encodeWithTag(writer, 1, value.query)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetModelsRequest {
        var query = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the query, so the last value wins.
            1 -> query = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetModelsRequest(query, unknownFields)
      }

      // Builds a new request with the same query; the constructor's default leaves unknownFields
      // empty.
      override fun redact(value: GetModelsRequest): GetModelsRequest = GetModelsRequest(value.query)
    }

    private const val serialVersionUID: Long = 0L
  }
}
