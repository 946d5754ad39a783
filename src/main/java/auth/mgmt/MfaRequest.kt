/*
 * Holds an account id, a continue URL and a bytes payload as a proto3 message, with ADAPTER
 * sizing, writing and reading it through Wire. A field left at its default, the empty string or
 * empty bytes, is neither counted nor written. Because decode starts from those defaults, an
 * absent field reads back empty. Tags the adapter does not know survive a read in unknownFields,
 * are written back, and take part in equality and hashing.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/** Starts a second-factor check for an account; the check returns to continue_url. */
class MfaRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val account_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val continue_url: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val payload: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MfaRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; copy is the way to change a field.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MfaRequest) return false
    // Unknown fields count here, so two requests with the same three fields but different unread
    // tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (account_id != other.account_id) return false
    if (continue_url != other.continue_url) return false
    if (payload != other.payload) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the message's hashCode field, where 0 means not yet computed. A hash
    // that works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so the order of the fields
      // changes the result.
      result = result * 37 + account_id.hashCode()
      result = result * 37 + continue_url.hashCode()
      result = result * 37 + payload.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings pass through sanitize before printing, while the payload prints through ByteString's
    // own toString.
    result += """account_id=${sanitize(account_id)}"""
    result += """continue_url=${sanitize(continue_url)}"""
    result += """payload=$payload"""
    return result.joinToString(prefix = "MfaRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    account_id: String = this.account_id,
    continue_url: String = this.continue_url,
    payload: ByteString = this.payload,
    unknownFields: ByteString = this.unknownFields,
  ): MfaRequest = MfaRequest(account_id, continue_url, payload, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MfaRequest> = object : ProtoAdapter<MfaRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      MfaRequest::class,
      "type.googleapis.com/auth.mgmt.MfaRequest",
      PROTO_3,
      null,
      "auth_mgmt.proto"
    ) {
      override fun encodedSize(`value`: MfaRequest): Int {
        var size = value.unknownFields.size
        // Each condition here must match the one in encode, or the size would not fit the bytes
        // actually written.
        if (value.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.account_id)
        if (value.continue_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.continue_url)
        if (value.payload != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.payload)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MfaRequest) {
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_id)
        if (value.continue_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.continue_url)
        if (value.payload != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.payload)
        // Unknown fields are written last, after the known tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MfaRequest {
        var account_id: String = ""
        var continue_url: String = ""
        var payload: ByteString = ByteString.EMPTY
        // forEachTag returns the bytes of every tag passed to readUnknownField. A known tag seen
        // twice keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> account_id = ProtoAdapter.STRING.decode(reader)
            2 -> continue_url = ProtoAdapter.STRING.decode(reader)
            3 -> payload = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MfaRequest(
          account_id = account_id,
          continue_url = continue_url,
          payload = payload,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; account_id, continue_url and payload are kept as they
      // are.
      override fun redact(`value`: MfaRequest): MfaRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
