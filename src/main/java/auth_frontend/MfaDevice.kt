/*
 * Describes one second-factor device by id, name, kind and creation time, with a proto3 adapter
 * that maps these to tags 1 to 4. The strings and the kind are omitted when they hold their
 * defaults, empty text and TOTP, while the time is optional and is written whenever it is present.
 * Decode starts from those same defaults, so an omitted field comes back as its default. A kind
 * number this enum does not list is kept as an unknown field instead of failing the decode.
 * Unknown bytes pass through decode and encode unchanged and are written after the known fields.
 */
package auth_frontend

import authmgmt.MfaDeviceType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

/** A second-factor device of the user. */
class MfaDevice(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "authmgmt.MfaDeviceType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val type: MfaDeviceType = MfaDeviceType.TOTP,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    schemaIndex = 3,
  )
  val createdAt: Instant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MfaDevice, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * A Java caller reaching this gets an AssertionError; create devices with the constructor or
   * copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MfaDevice) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    // An unrecognised kind reads as TOTP, but it also sits in the unknown bytes compared above, so
    // it does not equal a real TOTP device.
    if (type != other.type) return false
    if (createdAt != other.createdAt) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + type.hashCode()
      // An absent time contributes 0 to the hash.
      result = result * 37 + (createdAt?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """name=${sanitize(name)}"""
    result += """type=$type"""
    // The time is printed only when it is set; the other three fields always appear.
    if (createdAt != null) result += """createdAt=$createdAt"""
    return result.joinToString(prefix = "MfaDevice{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: String = this.id,
    name: String = this.name,
    type: MfaDeviceType = this.type,
    createdAt: Instant? = this.createdAt,
    unknownFields: ByteString = this.unknownFields,
  ): MfaDevice = MfaDevice(id, name, type, createdAt, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MfaDevice> = object : ProtoAdapter<MfaDevice>(
      FieldEncoding.LENGTH_DELIMITED,
      MfaDevice::class,
      "type.googleapis.com/auth_frontend.MfaDevice",
      PROTO_3,
      null,
      "auth_frontend.proto"
    ) {
      override fun encodedSize(`value`: MfaDevice): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        // TOTP is the default and is not written; WEBAUTHN adds one tag byte and one value byte,
        // so 2.
        if (value.type != MfaDeviceType.TOTP) size += MfaDeviceType.ADAPTER.encodedSizeWithTag(3, value.type)
        // There is no identity test here: any non-null time is written as a Timestamp message,
        // including the epoch, so absent and zero stay distinct.
        if (value.createdAt != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.createdAt)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MfaDevice) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.type != MfaDeviceType.TOTP) MfaDeviceType.ADAPTER.encodeWithTag(writer, 3, value.type)
        if (value.createdAt != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.createdAt)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MfaDevice {
        var id: String = ""
        var name: String = ""
        // Starting at TOTP means a device whose kind was left off the wire reads back as TOTP.
        var type: MfaDeviceType = MfaDeviceType.TOTP
        var createdAt: Instant? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            // A kind number missing from MfaDeviceType throws here. The number is then kept as an
            // unknown varint on tag 3, leaving type at TOTP, so encode writes the original number
            // back. For example, a value of 7 leaves type as TOTP and stores 7 under tag 3.
            3 -> try {
              type = MfaDeviceType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> createdAt = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MfaDevice(
          id = id,
          name = name,
          type = type,
          createdAt = createdAt,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and with them any unrecognised kind number; id, name,
      // kind and time are kept.
      override fun redact(`value`: MfaDevice): MfaDevice = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
