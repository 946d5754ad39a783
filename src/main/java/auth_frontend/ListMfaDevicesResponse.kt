/*
 * Carries a list of MfaDevice records as repeated field 1, encoding each element through
 * MfaDevice.ADAPTER. Decode appends one device for each tag-1 record in the order met, so wire
 * order becomes list order. Other tags are kept as unknown bytes, and encode writes them back
 * last. Redaction walks the same list and redacts each device through its own adapter.
 */
package auth_frontend

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/** The user's second-factor devices. */
class ListMfaDevicesResponse(
  devices: List<MfaDevice> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListMfaDevicesResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "auth_frontend.MfaDevice#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Holds an immutable copy of the given list, so later changes to the caller's list, such as the
   * mutable one decode builds, do not show here.
   */
  val devices: List<MfaDevice> = immutableCopyOf("devices", devices)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * A Java caller reaching this gets an AssertionError; build responses with the constructor or
   * copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListMfaDevicesResponse) return false
    if (unknownFields != other.unknownFields) return false
    // Lists compare element by element in order, so the same devices in a different order are
    // unequal.
    if (devices != other.devices) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + devices.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out of the printed form, while a non-empty one prints each device's
    // own toString.
    if (devices.isNotEmpty()) result += """devices=$devices"""
    return result.joinToString(prefix = "ListMfaDevicesResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    devices: List<MfaDevice> = this.devices,
    unknownFields: ByteString = this.unknownFields,
  ): ListMfaDevicesResponse = ListMfaDevicesResponse(devices, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListMfaDevicesResponse> = object : ProtoAdapter<ListMfaDevicesResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ListMfaDevicesResponse::class,
      "type.googleapis.com/auth_frontend.ListMfaDevicesResponse",
      PROTO_3,
      null,
      "auth_frontend.proto"
    ) {
      override fun encodedSize(`value`: ListMfaDevicesResponse): Int {
        var size = value.unknownFields.size
        // Each device is written as its own tag-1 record, and an empty list adds nothing. For
        // example, devices of 10 and 20 encoded bytes add (1 + 1 + 10) + (1 + 1 + 20) = 34.
        size += MfaDevice.ADAPTER.asRepeated().encodedSizeWithTag(1, value.devices)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListMfaDevicesResponse) {
        MfaDevice.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.devices)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ListMfaDevicesResponse {
        val devices = mutableListOf<MfaDevice>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record is one whole device, appended in the order it arrives.
            1 -> devices.add(MfaDevice.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListMfaDevicesResponse(
          devices = devices,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ListMfaDevicesResponse): ListMfaDevicesResponse = value.copy(
        devices = value.devices.map { MfaDevice.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
