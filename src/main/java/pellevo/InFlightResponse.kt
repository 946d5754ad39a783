/*
 * Describes a response still being produced within a loaded conversation as a proto3 message with
 * unknownFields. Tags 1 to 3 hold its response_id, the parent_response_id it answers and a
 * ResponseStatus enum. Each field omits its identity value, so empty ids and
 * RESPONSE_STATUS_UNSPECIFIED are never written and decode back as those defaults. The companion
 * ADAPTER sizes, writes in both directions and reads the three fields. When a status number has no
 * ResponseStatus constant, decode keeps it as an unknown field rather than failing, and encode
 * writes it back out. redact drops the unknown fields, and with them any status number kept that
 * way.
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
import com.squareup.wire.`internal`.sanitize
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
import okio.ByteString

/**
 * A response of a loaded conversation that the server is still answering: its id, the message it answers and its status.
 */
public class InFlightResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "responseId",
    schemaIndex = 0,
  )
  public val response_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "parentResponseId",
    schemaIndex = 1,
  )
  public val parent_response_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "pellevo.ResponseStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val status: ResponseStatus = ResponseStatus.RESPONSE_STATUS_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InFlightResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InFlightResponse) return false
    // Unknown fields count, so two responses that differ only in a kept unrecognised status number
    // are unequal.
    if (unknownFields != other.unknownFields) return false
    if (response_id != other.response_id) return false
    if (parent_response_id != other.parent_response_id) return false
    if (status != other.status) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited field with 0 meaning not yet computed. It mixes in status.hashCode,
    // which for a JVM enum is an identity hash, so the value can differ between runs and is not
    // fit to store.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + response_id.hashCode()
      result = result * 37 + parent_response_id.hashCode()
      result = result * 37 + status.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both ids are printed even when empty, and status prints through the enum's toString.
    result += """response_id=${sanitize(response_id)}"""
    result += """parent_response_id=${sanitize(parent_response_id)}"""
    result += """status=$status"""
    return result.joinToString(prefix = "InFlightResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    response_id: String = this.response_id,
    parent_response_id: String = this.parent_response_id,
    status: ResponseStatus = this.status,
    unknownFields: ByteString = this.unknownFields,
  ): InFlightResponse = InFlightResponse(response_id, parent_response_id, status, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InFlightResponse> =
        object : ProtoAdapter<InFlightResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      InFlightResponse::class, 
      "type.googleapis.com/pellevo.InFlightResponse", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: InFlightResponse): Int {
        var size = value.unknownFields.size
        if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.response_id)
        if (value.parent_response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.parent_response_id)
        // UNSPECIFIED is omitted; any other status adds one key byte plus the varint that
        // ResponseStatus.ADAPTER sizes for its number.
        if (value.status != ResponseStatus.RESPONSE_STATUS_UNSPECIFIED) size += ResponseStatus.ADAPTER.encodedSizeWithTag(3, value.status)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: InFlightResponse) {
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
        if (value.parent_response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.parent_response_id)
        if (value.status != ResponseStatus.RESPONSE_STATUS_UNSPECIFIED) ResponseStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
        // Unknown fields go last, so a kept unrecognised status number lands after the known
        // fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: InFlightResponse) {
        writer.writeBytes(value.unknownFields)
        // Fields are written from the highest tag down because ReverseProtoWriter prepends, giving
        // the same byte order as the forward encode.
        if (value.status != ResponseStatus.RESPONSE_STATUS_UNSPECIFIED) ResponseStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
        if (value.parent_response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.parent_response_id)
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
      }

      override fun decode(reader: ProtoReader): InFlightResponse {
        var response_id: String = ""
        var parent_response_id: String = ""
        var status: ResponseStatus = ResponseStatus.RESPONSE_STATUS_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated id tag overwrites, so the last value wins.
            1 -> response_id = ProtoAdapter.STRING.decode(reader)
            2 -> parent_response_id = ProtoAdapter.STRING.decode(reader)
            // When the number has no ResponseStatus constant, the adapter throws
            // EnumConstantNotFoundException. status then keeps its prior value, which is
            // UNSPECIFIED unless an earlier tag-3 record set it.
            3 -> try {
              status = ResponseStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The raw number is stored as an unknown varint on tag 3. Decoding a number that
              // ResponseStatus lacks gives status UNSPECIFIED with that number in unknownFields.
              // Encode then writes nothing for status and appends the unknown bytes, so the number
              // round-trips.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return InFlightResponse(
          response_id = response_id,
          parent_response_id = parent_response_id,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Keeps both ids and the status; only unknown fields, including any kept status number, are
      // dropped.
      override fun redact(`value`: InFlightResponse): InFlightResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Pins the Java serialization version of this class to 0.
    private const val serialVersionUID: Long = 0L
  }
}
