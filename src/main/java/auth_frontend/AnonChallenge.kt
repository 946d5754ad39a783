/*
 * Carries a byte payload and an optional expiry instant as a proto3 message, encoded and decoded
 * through ADAPTER, which the constructor hands to Message. The bytes follow proto3 default
 * omission, while the expiry's presence is tracked by null, so an unset expiry and a zero instant
 * stay distinct on the wire. Fields this type does not recognise are kept in unknownFields and
 * written after the known ones.
 */
package auth_frontend

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import java.time.Instant
import okio.ByteString

/** The data an anonymous user signs to prove its key, and when the proof runs out. */
class AnonChallenge(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val data: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    schemaIndex = 1,
  )
  val expiry: Instant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AnonChallenge, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; use copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AnonChallenge) return false
    // Unknown fields, data and expiry must all match, and a null expiry equals only another null.
    if (unknownFields != other.unknownFields) return false
    if (data != other.data) return false
    if (expiry != other.expiry) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + data.hashCode()
      // A null expiry adds 0 to the mix, and the total is cached in the inherited field unless it
      // comes out as 0.
      result = result * 37 + (expiry?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Data is always listed, even when empty, while expiry appears only when it is set.
    result += """data=$data"""
    if (expiry != null) result += """expiry=$expiry"""
    return result.joinToString(prefix = "AnonChallenge{", separator = ", ", postfix = "}")
  }

  fun copy(
    data: ByteString = this.data,
    expiry: Instant? = this.expiry,
    unknownFields: ByteString = this.unknownFields,
  ): AnonChallenge = AnonChallenge(data, expiry, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AnonChallenge> = object : ProtoAdapter<AnonChallenge>(
      FieldEncoding.LENGTH_DELIMITED,
      AnonChallenge::class,
      "type.googleapis.com/auth_frontend.AnonChallenge",
      PROTO_3,
      null,
      "auth_frontend.proto"
    ) {
      override fun encodedSize(`value`: AnonChallenge): Int {
        var size = value.unknownFields.size
        // Empty data is neither counted nor written. Three bytes of data cost 5: a key, a length
        // and the payload.
        if (value.data != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.data)
        // The expiry is tested against null, not against a default value. So even Instant.EPOCH,
        // whose seconds and nanos are both zero, is written as a key plus a zero length, 2 bytes.
        if (value.expiry != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(2, value.expiry)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AnonChallenge) {
        if (value.data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data)
        if (value.expiry != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.expiry)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AnonChallenge {
        var data: ByteString = ByteString.EMPTY
        var expiry: Instant? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> data = ProtoAdapter.BYTES.decode(reader)
            // A payload without tag 2 leaves the expiry null, so decoding keeps an absent expiry
            // apart from a zero one.
            2 -> expiry = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AnonChallenge(
          data = data,
          expiry = expiry,
          unknownFields = unknownFields
        )
      }

      // Clears the unknown fields only; data and expiry pass through unchanged.
      override fun redact(`value`: AnonChallenge): AnonChallenge = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
