/*
 * Holds one text token as a proto3 message and converts it to and from wire bytes through ADAPTER.
 * The constructor hands ADAPTER to Message, so encoding, decoding, sizing and redaction all run
 * through the companion object. Fields this type does not know are kept in unknownFields and
 * written back after the token.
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

/** The token the provider's sign-in page hands back through the app's sign-in link. */
class OAuthDataToken(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val token: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OAuthDataToken, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so a changed instance has to come from copy, which builds a new object from the
   * current values.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OAuthDataToken) return false
    // Unknown fields count toward equality, so two tokens with the same text but different
    // carried-over bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (token != other.token) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is stored in the inherited hashCode field and worked out once; if the mix comes out
    // as 0, it is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + token.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """token=${sanitize(token)}"""
    return result.joinToString(prefix = "OAuthDataToken{", separator = ", ", postfix = "}")
  }

  fun copy(
    token: String = this.token,
    unknownFields: ByteString = this.unknownFields,
  ): OAuthDataToken = OAuthDataToken(token, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OAuthDataToken> = object : ProtoAdapter<OAuthDataToken>(
      FieldEncoding.LENGTH_DELIMITED,
      OAuthDataToken::class,
      "type.googleapis.com/auth.mgmt.OAuthDataToken",
      PROTO_3,
      null,
      "auth_mgmt.proto"
    ) {
      override fun encodedSize(`value`: OAuthDataToken): Int {
        var size = value.unknownFields.size
        // An empty token is the proto3 default and is not written, so its size is just the unknown
        // fields. For the token "abc" the field adds a one-byte key, a one-byte length and 3
        // bytes, 5 in all.
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OAuthDataToken) {
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OAuthDataToken {
        var token: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins; if it never appears, the
            // token stays empty.
            1 -> token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OAuthDataToken(
          token = token,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; the token is kept as it is.
      override fun redact(`value`: OAuthDataToken): OAuthDataToken = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
