/*
 * Carries two repeated message lists, stored responses under tag 1 and in-flight ones under tag 2.
 * Each element is written as its own length-delimited record through that element type's adapter,
 * and the unknown bytes go last. Decode appends the elements in the order they arrive, so list
 * order survives a round trip. toString, redact and the cached hash all go through the same two
 * lists plus the unknown bytes.
 */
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
 * The responses of a conversation, root first, and those of them the server is still answering.
 */
public class LoadResponsesResponse(
  responses: List<Response> = emptyList(),
  in_flight_responses: List<InFlightResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LoadResponsesResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "pellevo.Response#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor argument goes through immutableCopyOf, which is given the field's name; the
   * property itself is a read-only List.
   */
  public val responses: List<Response> = immutableCopyOf("responses", responses)

  @field:WireField(
    tag = 2,
    adapter = "pellevo.InFlightResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "inFlightResponses",
    schemaIndex = 1,
  )
  public val in_flight_responses: List<InFlightResponse> = immutableCopyOf("in_flight_responses", in_flight_responses)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * List equality compares element by element in order, so the same responses in a different order
   * make the objects unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoadResponsesResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (responses != other.responses) return false
    if (in_flight_responses != other.in_flight_responses) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and stored in Message's field. A sum that happens to be 0 is
    // recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + responses.hashCode()
      result = result * 37 + in_flight_responses.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, so a response with both lists empty prints
    // LoadResponsesResponse{}.
    if (responses.isNotEmpty()) result += """responses=$responses"""
    if (in_flight_responses.isNotEmpty()) result += """in_flight_responses=$in_flight_responses"""
    return result.joinToString(prefix = "LoadResponsesResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    responses: List<Response> = this.responses,
    in_flight_responses: List<InFlightResponse> = this.in_flight_responses,
    unknownFields: ByteString = this.unknownFields,
  ): LoadResponsesResponse = LoadResponsesResponse(responses, in_flight_responses, unknownFields)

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
        // The repeated adapter adds up each element's tagged, length-delimited size, so an empty
        // list contributes 0.
        size += Response.ADAPTER.asRepeated().encodedSizeWithTag(1, value.responses)
        size += InFlightResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.in_flight_responses)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LoadResponsesResponse) {
        // Tag 1 records come before tag 2, followed by the unknown bytes. encodedSize must cover
        // exactly these three parts.
        Response.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
        InFlightResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.in_flight_responses)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse, with the unknown bytes first and the responses last, so the output
      // matches the forward writer's order.
      override fun encode(writer: ReverseProtoWriter, `value`: LoadResponsesResponse) {
        writer.writeBytes(value.unknownFields)
        InFlightResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.in_flight_responses)
        Response.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
      }

      override fun decode(reader: ProtoReader): LoadResponsesResponse {
        val responses = mutableListOf<Response>()
        val in_flight_responses = mutableListOf<InFlightResponse>()
        // Records of tags 1 and 2 may be interleaved on the wire. Each is appended to its own
        // list, so the order within each list is kept while the interleaving between lists is not.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> responses.add(Response.ADAPTER.decode(reader))
            2 -> in_flight_responses.add(InFlightResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LoadResponsesResponse(
          responses = responses,
          in_flight_responses = in_flight_responses,
          unknownFields = unknownFields
        )
      }

      // Each element goes through its own adapter's redact, and the unknown bytes are dropped.
      override fun redact(`value`: LoadResponsesResponse): LoadResponsesResponse = value.copy(
        responses = value.responses.redactElements(Response.ADAPTER),
        in_flight_responses = value.in_flight_responses.redactElements(InFlightResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
