/*
 * Wraps a Google ID token string as field 1 of a proto3 message, and SessionAuth nests it as its
 * tag 2. The adapter leaves out an empty token and keeps unrecognised tags as unknown bytes, which
 * it writes back after the token.
 */
package authmgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/** A Google ID token. */
class IdTokenHolder(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id_token: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IdTokenHolder, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * A Java caller reaching this gets an AssertionError; create holders with the constructor or
   * copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IdTokenHolder) return false
    if (unknownFields != other.unknownFields) return false
    // Tokens compare as plain strings, after the unknown bytes have matched.
    if (id_token != other.id_token) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The cached hash is the unknown bytes' hash times 37 plus the token's hash; it is
      // recomputed only while the stored value is zero.
      result = result * 37 + id_token.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The token text is printed in full, escaped by sanitize.
    result += """id_token=${sanitize(id_token)}"""
    return result.joinToString(prefix = "IdTokenHolder{", separator = ", ", postfix = "}")
  }

  fun copy(
    id_token: String = this.id_token,
    unknownFields: ByteString = this.unknownFields,
  ): IdTokenHolder = IdTokenHolder(id_token, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IdTokenHolder> = object : ProtoAdapter<IdTokenHolder>(
      FieldEncoding.LENGTH_DELIMITED,
      IdTokenHolder::class,
      "type.googleapis.com/authmgmt.IdTokenHolder",
      PROTO_3,
      null,
      "auth_mgmt.proto"
    ) {
      override fun encodedSize(`value`: IdTokenHolder): Int {
        var size = value.unknownFields.size
        // An empty token is neither counted here nor written below; the two tests must stay
        // aligned so the precomputed size matches the bytes written.
        if (value.id_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id_token)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: IdTokenHolder) {
        if (value.id_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id_token)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IdTokenHolder {
        var id_token: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats, the later token replaces the earlier one.
            1 -> id_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IdTokenHolder(
          id_token = id_token,
          unknownFields = unknownFields
        )
      }

      // Redaction leaves the token and drops only the unknown bytes; SessionAuth's redaction calls
      // this adapter for its idToken.
      override fun redact(`value`: IdTokenHolder): IdTokenHolder = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
