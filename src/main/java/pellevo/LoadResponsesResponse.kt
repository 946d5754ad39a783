@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import kotlin.collections.List
import okio.ByteString

/**
 * The responses of a conversation, root first.
 */
public class LoadResponsesResponse(
  responses: List<Response> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LoadResponsesResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "pellevo.Response#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val responses: List<Response> = immutableCopyOf("responses", responses)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoadResponsesResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (responses != other.responses) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + responses.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (responses.isNotEmpty()) result += """responses=$responses"""
    return result.joinToString(prefix = "LoadResponsesResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(responses: List<Response> = this.responses, unknownFields: ByteString = this.unknownFields): LoadResponsesResponse = LoadResponsesResponse(responses, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LoadResponsesResponse> =
        object : ProtoAdapter<LoadResponsesResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      LoadResponsesResponse::class, 
      "type.googleapis.com/pellevo.LoadResponsesResponse", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: LoadResponsesResponse): Int {
        var size = value.unknownFields.size
        size += Response.ADAPTER.asRepeated().encodedSizeWithTag(1, value.responses)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LoadResponsesResponse) {
        Response.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: LoadResponsesResponse) {
        writer.writeBytes(value.unknownFields)
        Response.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
      }

      override fun decode(reader: ProtoReader): LoadResponsesResponse {
        val responses = mutableListOf<Response>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> responses.add(Response.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LoadResponsesResponse(
          responses = responses,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: LoadResponsesResponse): LoadResponsesResponse = value.copy(
        responses = value.responses.redactElements(Response.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
