/*
 * Wraps a single AuthProvider enum value as an immutable proto3 message, with ADAPTER reading and
 * writing its binary form. AUTH_PROVIDER_INVALID is the default: it is never written, and it is
 * what a missing or unrecognised provider decodes to. Unknown enum numbers survive a decode and
 * re-encode as unknown varint fields instead of being lost.
 */
package auth_frontend

import auth.mgmt.AuthProvider
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/** Asks for the sign-in page of a provider. */
class GetAuthUrlRequest(
  @field:WireField(
    tag = 1,
    adapter = "auth.mgmt.AuthProvider#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val provider: AuthProvider = AuthProvider.AUTH_PROVIDER_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAuthUrlRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Throws on every call; messages are changed only through copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAuthUrlRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (provider != other.provider) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Enum hashCode is identity-based, so this hash can differ between runs of the JVM.
      result = result * 37 + provider.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The provider is always shown, including when it is AUTH_PROVIDER_INVALID.
    result += """provider=$provider"""
    return result.joinToString(prefix = "GetAuthUrlRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    provider: AuthProvider = this.provider,
    unknownFields: ByteString = this.unknownFields,
  ): GetAuthUrlRequest = GetAuthUrlRequest(provider, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetAuthUrlRequest> = object : ProtoAdapter<GetAuthUrlRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GetAuthUrlRequest::class,
      "type.googleapis.com/auth_frontend.GetAuthUrlRequest",
      PROTO_3,
      null,
      "auth_frontend.proto"
    ) {
      override fun encodedSize(`value`: GetAuthUrlRequest): Int {
        var size = value.unknownFields.size
        // Only a provider other than the default adds bytes: the tag plus the enum's number as a
        // varint.
        if (value.provider != AuthProvider.AUTH_PROVIDER_INVALID) size += AuthProvider.ADAPTER.encodedSizeWithTag(1, value.provider)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetAuthUrlRequest) {
        if (value.provider != AuthProvider.AUTH_PROVIDER_INVALID) AuthProvider.ADAPTER.encodeWithTag(writer, 1, value.provider)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetAuthUrlRequest {
        var provider: AuthProvider = AuthProvider.AUTH_PROVIDER_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no AuthProvider constant throws EnumConstantNotFoundException. It is
            // caught and stored with addUnknownField, so provider stays AUTH_PROVIDER_INVALID
            // while the number is kept in unknownFields.
            1 -> try {
              provider = AuthProvider.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // A later valid tag 1 replaces an earlier one, while a later unknown number leaves the
        // earlier provider in place.
        return GetAuthUrlRequest(
          provider = provider,
          unknownFields = unknownFields
        )
      }

      // No declared field is cleared, so the redacted copy still names the provider.
      override fun redact(`value`: GetAuthUrlRequest): GetAuthUrlRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
