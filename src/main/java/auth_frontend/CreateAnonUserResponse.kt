/*
 * Carries an optional nested AnonChallenge and a string anon_user_id as an immutable proto3
 * message, with ADAPTER handling its binary form. The challenge is written only when present and
 * the id only when non-empty, so both vanish on the wire when unset and decode back to null and
 * "". All nested work, for size, encoding, decoding and redaction, is delegated to
 * AnonChallenge.ADAPTER.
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

/** The anonymous user's id and the challenge for its key. */
class CreateAnonUserResponse(
  @field:WireField(
    tag = 1,
    adapter = "auth_frontend.AnonChallenge#ADAPTER",
    schemaIndex = 0,
  )
  val challenge: AnonChallenge? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val anon_user_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateAnonUserResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateAnonUserResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (challenge != other.challenge) return false
    if (anon_user_id != other.anon_user_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null challenge adds 0, so it hashes as if the nested message contributed nothing.
      result = result * 37 + (challenge?.hashCode() ?: 0)
      result = result * 37 + anon_user_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The challenge appears only when set, while the id is always shown after passing through
    // sanitize.
    if (challenge != null) result += """challenge=$challenge"""
    result += """anon_user_id=${sanitize(anon_user_id)}"""
    return result.joinToString(prefix = "CreateAnonUserResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    challenge: AnonChallenge? = this.challenge,
    anon_user_id: String = this.anon_user_id,
    unknownFields: ByteString = this.unknownFields,
  ): CreateAnonUserResponse = CreateAnonUserResponse(challenge, anon_user_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateAnonUserResponse> = object : ProtoAdapter<CreateAnonUserResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateAnonUserResponse::class,
      "type.googleapis.com/auth_frontend.CreateAnonUserResponse",
      PROTO_3,
      null,
      "auth_frontend.proto"
    ) {
      override fun encodedSize(`value`: CreateAnonUserResponse): Int {
        var size = value.unknownFields.size
        // The size counts the challenge's tag, length prefix and body as AnonChallenge.ADAPTER
        // reports them, and it must agree with what encode writes.
        if (value.challenge != null) size += AnonChallenge.ADAPTER.encodedSizeWithTag(1, value.challenge)
        if (value.anon_user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.anon_user_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreateAnonUserResponse) {
        if (value.challenge != null) AnonChallenge.ADAPTER.encodeWithTag(writer, 1, value.challenge)
        if (value.anon_user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.anon_user_id)
        // Unknown fields are written after the known ones, so a decoded message re-encodes with
        // its unrecognised bytes kept at the end.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CreateAnonUserResponse {
        var challenge: AnonChallenge? = null
        var anon_user_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The nested message is read from its length-delimited bytes; a repeated tag 1
            // replaces any earlier challenge rather than merging with it.
            1 -> challenge = AnonChallenge.ADAPTER.decode(reader)
            2 -> anon_user_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateAnonUserResponse(
          challenge = challenge,
          anon_user_id = anon_user_id,
          unknownFields = unknownFields
        )
      }

      // The challenge is redacted through its own adapter and the unknown bytes are dropped; the
      // id is kept as it is.
      override fun redact(`value`: CreateAnonUserResponse): CreateAnonUserResponse = value.copy(
        challenge = value.challenge?.let(AnonChallenge.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
