/*
 * Bundles the two sources a session can be built from: an OAuthDataToken on tag 1 and an
 * IdTokenHolder on tag 2, each as a nested message. Either, both or neither may be set, since the
 * code checks each for null on its own and nothing makes them exclusive. Sizing, encoding,
 * decoding and redaction each hand a present part to that part's own adapter. Unknown tags pass
 * through as raw bytes that encode writes last.
 */
package authmgmt

import auth.mgmt.OAuthDataToken
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/** What a session is made from: a provider's OAuth data token or a Google ID token. */
class SessionAuth(
  @field:WireField(
    tag = 1,
    adapter = "auth.mgmt.OAuthDataToken#ADAPTER",
    schemaIndex = 0,
  )
  val oauthDataToken: OAuthDataToken? = null,
  @field:WireField(
    tag = 2,
    adapter = "authmgmt.IdTokenHolder#ADAPTER",
    schemaIndex = 1,
  )
  val idToken: IdTokenHolder? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SessionAuth, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * A Java caller reaching this gets an AssertionError; build instances with the constructor or
   * copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SessionAuth) return false
    if (unknownFields != other.unknownFields) return false
    if (oauthDataToken != other.oauthDataToken) return false
    if (idToken != other.idToken) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // An absent part counts as 0.
      result = result * 37 + (oauthDataToken?.hashCode() ?: 0)
      result = result * 37 + (idToken?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Absent parts are left out of the printed form, and present ones print through their own
    // toString.
    if (oauthDataToken != null) result += """oauthDataToken=$oauthDataToken"""
    if (idToken != null) result += """idToken=$idToken"""
    return result.joinToString(prefix = "SessionAuth{", separator = ", ", postfix = "}")
  }

  fun copy(
    oauthDataToken: OAuthDataToken? = this.oauthDataToken,
    idToken: IdTokenHolder? = this.idToken,
    unknownFields: ByteString = this.unknownFields,
  ): SessionAuth = SessionAuth(oauthDataToken, idToken, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SessionAuth> = object : ProtoAdapter<SessionAuth>(
      FieldEncoding.LENGTH_DELIMITED,
      SessionAuth::class,
      "type.googleapis.com/authmgmt.SessionAuth",
      PROTO_3,
      null,
      "auth_mgmt.proto"
    ) {
      override fun encodedSize(`value`: SessionAuth): Int {
        var size = value.unknownFields.size
        // A nested message costs a tag byte, its length as a varint and its own encoded size,
        // while null adds nothing. For example, an 8-byte token message adds 1 + 1 + 8 = 10.
        if (value.oauthDataToken != null) size += OAuthDataToken.ADAPTER.encodedSizeWithTag(1, value.oauthDataToken)
        if (value.idToken != null) size += IdTokenHolder.ADAPTER.encodedSizeWithTag(2, value.idToken)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SessionAuth) {
        // Presence is judged by null, not by content, so an empty IdTokenHolder that is set is
        // still written, as a zero-length record.
        if (value.oauthDataToken != null) OAuthDataToken.ADAPTER.encodeWithTag(writer, 1, value.oauthDataToken)
        if (value.idToken != null) IdTokenHolder.ADAPTER.encodeWithTag(writer, 2, value.idToken)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SessionAuth {
        var oauthDataToken: OAuthDataToken? = null
        var idToken: IdTokenHolder? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later part replaces the earlier one here
            // instead of being merged.
            1 -> oauthDataToken = OAuthDataToken.ADAPTER.decode(reader)
            2 -> idToken = IdTokenHolder.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SessionAuth(
          oauthDataToken = oauthDataToken,
          idToken = idToken,
          unknownFields = unknownFields
        )
      }

      // Each present part is redacted by its own adapter, a null part stays null, and the unknown
      // bytes are dropped.
      override fun redact(`value`: SessionAuth): SessionAuth = value.copy(
        oauthDataToken = value.oauthDataToken?.let(OAuthDataToken.ADAPTER::redact),
        idToken = value.idToken?.let(IdTokenHolder.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
