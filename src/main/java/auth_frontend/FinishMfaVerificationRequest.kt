/*
 * Packs a session id and a typed code into an immutable proto3 message, with ADAPTER converting it
 * to and from bytes. Both fields are plain strings that default to "" and are written only when
 * non-empty, so a request with neither set encodes to its unknown bytes alone. equals, hashCode,
 * toString and copy all treat the two strings and the unknown bytes as the message's whole value.
 */
package auth_frontend

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/** Finishes the second-factor check of a pending session with the code the user typed. */
class FinishMfaVerificationRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val session_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val code: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FinishMfaVerificationRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FinishMfaVerificationRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (session_id != other.session_id) return false
    if (code != other.code) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + session_id.hashCode()
      // Each step multiplies by 37 before adding, so the two strings are weighted differently and
      // swapping their values usually changes the hash.
      result = result * 37 + code.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """session_id=${sanitize(session_id)}"""
    // Both strings appear, after sanitize, even when they are empty.
    result += """code=${sanitize(code)}"""
    return result.joinToString(prefix = "FinishMfaVerificationRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message and leaves this one unchanged, so a copy with a new code keeps the
   * original's code in place.
   */
  fun copy(
    session_id: String = this.session_id,
    code: String = this.code,
    unknownFields: ByteString = this.unknownFields,
  ): FinishMfaVerificationRequest = FinishMfaVerificationRequest(session_id, code, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FinishMfaVerificationRequest> = object : ProtoAdapter<FinishMfaVerificationRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      FinishMfaVerificationRequest::class,
      "type.googleapis.com/auth_frontend.FinishMfaVerificationRequest",
      PROTO_3,
      null,
      "auth_frontend.proto"
    ) {
      override fun encodedSize(`value`: FinishMfaVerificationRequest): Int {
        var size = value.unknownFields.size
        if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id)
        // A code of "123456" adds 8 bytes: one tag byte, one length byte and six characters.
        if (value.code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.code)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FinishMfaVerificationRequest) {
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
        if (value.code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.code)
        // Unknown bytes follow the known fields, and encodedSize adds their size, so the two agree
        // on the bytes written.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FinishMfaVerificationRequest {
        var session_id: String = ""
        var code: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag keeps only the last string read for that field.
            1 -> session_id = ProtoAdapter.STRING.decode(reader)
            2 -> code = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FinishMfaVerificationRequest(
          session_id = session_id,
          code = code,
          unknownFields = unknownFields
        )
      }

      // Drops the unknown bytes only; the session id and code stay in the redacted copy.
      override fun redact(`value`: FinishMfaVerificationRequest): FinishMfaVerificationRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
