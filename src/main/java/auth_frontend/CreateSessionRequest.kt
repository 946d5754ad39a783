/*
 * Models the request for a new session: an optional SessionAuth message and an anonymous flag,
 * stored immutably along with any unrecognised fields. ADAPTER writes the auth only when it is set
 * and the flag only when it is true, reads both back with the same defaults, and delegates the
 * nested message to SessionAuth.ADAPTER. Value semantics come from equals and hashCode, which
 * compare the unknown bytes as well as both fields.
 */
package auth_frontend

import authmgmt.SessionAuth
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/** Asks for a session; anonymous makes one that is not tied to an account. */
class CreateSessionRequest(
  @field:WireField(
    tag = 1,
    adapter = "authmgmt.SessionAuth#ADAPTER",
    schemaIndex = 0,
  )
  val auth: SessionAuth? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val anonymous: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateSessionRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateSessionRequest) return false
    // Unknown bytes count toward equality, so two requests with the same auth and flag but
    // different unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (auth != other.auth) return false
    if (anonymous != other.anonymous) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (auth?.hashCode() ?: 0)
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always changes the
      // result.
      result = result * 37 + anonymous.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // auth is shown only when set; anonymous is always shown, even when false.
    if (auth != null) result += """auth=$auth"""
    result += """anonymous=$anonymous"""
    return result.joinToString(prefix = "CreateSessionRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    auth: SessionAuth? = this.auth,
    anonymous: Boolean = this.anonymous,
    unknownFields: ByteString = this.unknownFields,
  ): CreateSessionRequest = CreateSessionRequest(auth, anonymous, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateSessionRequest> = object : ProtoAdapter<CreateSessionRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateSessionRequest::class,
      "type.googleapis.com/auth_frontend.CreateSessionRequest",
      PROTO_3,
      null,
      "auth_frontend.proto"
    ) {
      override fun encodedSize(`value`: CreateSessionRequest): Int {
        var size = value.unknownFields.size
        if (value.auth != null) size += SessionAuth.ADAPTER.encodedSizeWithTag(1, value.auth)
        // false is the proto3 default and is not written, so only a true flag costs bytes: two in
        // all, one tag byte and one value byte.
        if (value.anonymous != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.anonymous)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreateSessionRequest) {
        if (value.auth != null) SessionAuth.ADAPTER.encodeWithTag(writer, 1, value.auth)
        if (value.anonymous != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.anonymous)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CreateSessionRequest {
        var auth: SessionAuth? = null
        // These defaults match the values the encoder omits, so a field missing from the bytes
        // reads back as null or false.
        var anonymous: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier auth, and a repeated tag 2 keeps the last flag
            // read.
            1 -> auth = SessionAuth.ADAPTER.decode(reader)
            2 -> anonymous = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateSessionRequest(
          auth = auth,
          anonymous = anonymous,
          unknownFields = unknownFields
        )
      }

      // The nested auth goes through SessionAuth's own redact, so whatever that hides is hidden
      // here too; the flag is kept.
      override fun redact(`value`: CreateSessionRequest): CreateSessionRequest = value.copy(
        auth = value.auth?.let(SessionAuth.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
