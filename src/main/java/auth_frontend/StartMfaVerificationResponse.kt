/*
 * Carries one string, the challenge for a second-factor check, on tag 1 of a proto3 message. An
 * empty challenge is not written, so after decode it cannot be told apart from an absent one.
 * Other tags survive a round trip as unknown bytes, which encode appends after the challenge.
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

/** The challenge of a second-factor check that has started. */
class StartMfaVerificationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val challenge: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StartMfaVerificationResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Java callers get an AssertionError here; instances come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartMfaVerificationResponse) return false
    // Unknown bytes are compared first, so differing unrecognised fields make two responses
    // unequal even when the challenge is the same.
    if (unknownFields != other.unknownFields) return false
    if (challenge != other.challenge) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Computed once and cached in the inherited field; zero means the hash has not been computed
    // yet.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + challenge.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The challenge is printed even when empty, passed through sanitize so that separators inside
    // it do not blur the layout.
    result += """challenge=${sanitize(challenge)}"""
    return result.joinToString(prefix = "StartMfaVerificationResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    challenge: String = this.challenge,
    unknownFields: ByteString = this.unknownFields,
  ): StartMfaVerificationResponse = StartMfaVerificationResponse(challenge, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StartMfaVerificationResponse> = object : ProtoAdapter<StartMfaVerificationResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      StartMfaVerificationResponse::class,
      "type.googleapis.com/auth_frontend.StartMfaVerificationResponse",
      PROTO_3,
      null,
      "auth_frontend.proto"
    ) {
      override fun encodedSize(`value`: StartMfaVerificationResponse): Int {
        var size = value.unknownFields.size
        // For example, a 200-character ASCII challenge needs one tag byte, a two-byte length
        // because 200 exceeds 127, and 200 content bytes, 203 in all.
        if (value.challenge != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.challenge)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StartMfaVerificationResponse) {
        if (value.challenge != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.challenge)
        // Unknown bytes come after the challenge.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StartMfaVerificationResponse {
        var challenge: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats, the last value is kept.
            1 -> challenge = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StartMfaVerificationResponse(
          challenge = challenge,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the challenge and drops only the unknown bytes.
      override fun redact(`value`: StartMfaVerificationResponse): StartMfaVerificationResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
