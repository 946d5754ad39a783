/*
 * Holds a sign-in address and an OAuth2 cookie as one proto3 message, and carries the adapter that
 * turns it into bytes and back. Decode fills the two strings from tags 1 and 2 and keeps every
 * other tag as raw unknown bytes. Encode writes those bytes back after the known fields, so a
 * round trip keeps data this class does not model. Both strings default to empty and are left off
 * the wire when empty, so encodedSize and encode must test the same conditions to agree on the
 * length.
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

/** The sign-in page to open, and the OAuth2 cookie that ties its answer to this request. */
class GetAuthUrlResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val auth_url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val oauth2_cookie: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAuthUrlResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Builders are hidden from Kotlin, and a Java caller that reaches this gets an AssertionError,
   * so build instances through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAuthUrlResponse) return false
    // Unknown bytes take part in equality, so two responses with the same URL and cookie but
    // different unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (auth_url != other.auth_url) return false
    if (oauth2_cookie != other.oauth2_cookie) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Zero marks a hash not yet computed and the result is cached in the inherited field, so a
    // hash that really is zero is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + auth_url.hashCode()
      result = result * 37 + oauth2_cookie.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always printed, even when empty; sanitize escapes characters that would
    // otherwise blur the comma-and-brace layout.
    result += """auth_url=${sanitize(auth_url)}"""
    result += """oauth2_cookie=${sanitize(oauth2_cookie)}"""
    return result.joinToString(prefix = "GetAuthUrlResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    auth_url: String = this.auth_url,
    oauth2_cookie: String = this.oauth2_cookie,
    unknownFields: ByteString = this.unknownFields,
  ): GetAuthUrlResponse = GetAuthUrlResponse(auth_url, oauth2_cookie, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetAuthUrlResponse> = object : ProtoAdapter<GetAuthUrlResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GetAuthUrlResponse::class,
      "type.googleapis.com/auth_frontend.GetAuthUrlResponse",
      PROTO_3,
      null,
      "auth_frontend.proto"
    ) {
      override fun encodedSize(`value`: GetAuthUrlResponse): Int {
        var size = value.unknownFields.size
        // For example, an auth_url of "abc" adds one tag byte, one length byte and three content
        // bytes, 5 in all.
        if (value.auth_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.auth_url)
        if (value.oauth2_cookie != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.oauth2_cookie)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetAuthUrlResponse) {
        if (value.auth_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auth_url)
        if (value.oauth2_cookie != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.oauth2_cookie)
        // Unknown bytes always go last, after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetAuthUrlResponse {
        var auth_url: String = ""
        var oauth2_cookie: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the later value replaces the earlier one.
            1 -> auth_url = ProtoAdapter.STRING.decode(reader)
            2 -> oauth2_cookie = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAuthUrlResponse(
          auth_url = auth_url,
          oauth2_cookie = oauth2_cookie,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; the URL and cookie are kept as they are.
      override fun redact(`value`: GetAuthUrlResponse): GetAuthUrlResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
