/*
 * Represents the outcome of creating a session as an immutable proto3 message of seven fields:
 * four strings, a SessionState enum, an optional Instant expiry and a repeated list of login
 * method strings. ADAPTER encodes each scalar only when it differs from its default, always runs
 * the list through a repeated adapter that writes nothing for an empty list, and writes
 * unrecognised bytes last. Decoding starts from the same defaults and appends every occurrence of
 * tag 6 to the list in order. It keeps an unrecognised SessionState number as an unknown field
 * instead of failing.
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
import java.time.Instant
import okio.ByteString

/**
 * The new session: its id, its user, its state, when it runs out, and the client id calls are signed with. No session
 * where the account the sign-in names signs in otherwise: [existing_login_methods] are its ways in, and [pending_token]
 * creates a new account for this sign-in instead.
 */
class CreateSessionResponse(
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
  val user_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "auth_frontend.SessionState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val state: SessionState = SessionState.SESSION_STATE_UNKNOWN,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    schemaIndex = 3,
  )
  val expiration_time: Instant? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val client_id: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  val existing_login_methods: List<String> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val pending_token: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateSessionResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateSessionResponse) return false
    // Fields are compared in declaration order after the unknown bytes; the list is compared
    // element by element, with order counted.
    if (unknownFields != other.unknownFields) return false
    if (session_id != other.session_id) return false
    if (user_id != other.user_id) return false
    if (state != other.state) return false
    if (expiration_time != other.expiration_time) return false
    if (client_id != other.client_id) return false
    if (existing_login_methods != other.existing_login_methods) return false
    if (pending_token != other.pending_token) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + session_id.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + state.hashCode()
      // A null expiry adds 0, and an empty list adds the hash of an empty list, which is 1.
      result = result * 37 + (expiration_time?.hashCode() ?: 0)
      result = result * 37 + client_id.hashCode()
      result = result * 37 + existing_login_methods.hashCode()
      result = result * 37 + pending_token.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings go through sanitize before printing. The expiry, the list and pending_token are left
    // out when unset, while the three ids and the state always appear.
    result += """session_id=${sanitize(session_id)}"""
    result += """user_id=${sanitize(user_id)}"""
    result += """state=$state"""
    if (expiration_time != null) result += """expiration_time=$expiration_time"""
    result += """client_id=${sanitize(client_id)}"""
    if (existing_login_methods.isNotEmpty()) result += """existing_login_methods=${sanitize(existing_login_methods)}"""
    if (pending_token != "") result += """pending_token=${sanitize(pending_token)}"""
    return result.joinToString(prefix = "CreateSessionResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, unknown bytes included, so copy(state = ...)
   * changes only the state.
   */
  fun copy(
    session_id: String = this.session_id,
    user_id: String = this.user_id,
    state: SessionState = this.state,
    expiration_time: Instant? = this.expiration_time,
    client_id: String = this.client_id,
    existing_login_methods: List<String> = this.existing_login_methods,
    pending_token: String = this.pending_token,
    unknownFields: ByteString = this.unknownFields,
  ): CreateSessionResponse = CreateSessionResponse(session_id, user_id, state, expiration_time, client_id, existing_login_methods, pending_token, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateSessionResponse> = object : ProtoAdapter<CreateSessionResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateSessionResponse::class,
      "type.googleapis.com/auth_frontend.CreateSessionResponse",
      PROTO_3,
      null,
      "auth_frontend.proto"
    ) {
      override fun encodedSize(`value`: CreateSessionResponse): Int {
        var size = value.unknownFields.size
        // Each size term is the tag plus the encoded value. An empty string adds nothing, while a
        // non-empty one adds the tag byte, a length varint and the UTF-8 bytes.
        if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id)
        if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
        // SESSION_STATE_UNKNOWN is the identity value, so a response in that state carries no tag
        // 3 at all and decodes back to it.
        if (value.state != SessionState.SESSION_STATE_UNKNOWN) size += SessionState.ADAPTER.encodedSizeWithTag(3, value.state)
        // ProtoAdapter.INSTANT encodes the expiry as a well-known Timestamp message with seconds
        // and nanos.
        if (value.expiration_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.expiration_time)
        if (value.client_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.client_id)
        // Repeated strings are not packed: each element gets its own tag 6 and length prefix. Two
        // methods therefore cost two tagged entries, and an empty list costs nothing.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.existing_login_methods)
        if (value.pending_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.pending_token)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreateSessionResponse) {
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id)
        if (value.state != SessionState.SESSION_STATE_UNKNOWN) SessionState.ADAPTER.encodeWithTag(writer, 3, value.state)
        if (value.expiration_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.expiration_time)
        if (value.client_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_id)
        // The list is written in list order, which decoding restores because it appends each tag 6
        // as it arrives.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.existing_login_methods)
        if (value.pending_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.pending_token)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CreateSessionResponse {
        var session_id: String = ""
        var user_id: String = ""
        var state: SessionState = SessionState.SESSION_STATE_UNKNOWN
        var expiration_time: Instant? = null
        var client_id: String = ""
        val existing_login_methods = mutableListOf<String>()
        var pending_token: String = ""
        // forEachTag runs the block for every field in the message body and returns the bytes of
        // each field handed to readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> session_id = ProtoAdapter.STRING.decode(reader)
            2 -> user_id = ProtoAdapter.STRING.decode(reader)
            // An enum number with no matching constant throws EnumConstantNotFoundException. The
            // catch stores that number as a varint unknown field and leaves state at
            // SESSION_STATE_UNKNOWN, so re-encoding still sends the original number among the
            // unknown bytes.
            3 -> try {
              state = SessionState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag 4 replaces the earlier expiry; the other single fields likewise keep
            // the last value read.
            4 -> expiration_time = ProtoAdapter.INSTANT.decode(reader)
            5 -> client_id = ProtoAdapter.STRING.decode(reader)
            6 -> existing_login_methods.add(ProtoAdapter.STRING.decode(reader))
            7 -> pending_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The result is built once, after all tags are read, so fields may arrive in any order on
        // the wire.
        return CreateSessionResponse(
          session_id = session_id,
          user_id = user_id,
          state = state,
          expiration_time = expiration_time,
          client_id = client_id,
          existing_login_methods = existing_login_methods,
          pending_token = pending_token,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; every declared field, pending_token and client_id
      // included, stays as it was.
      override fun redact(`value`: CreateSessionResponse): CreateSessionResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
