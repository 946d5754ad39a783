/*
 * Holds one bytes field, public_key, as an immutable proto3 message together with any fields this
 * type doesn't recognise, and its ADAPTER converts it to and from the protobuf wire format.
 * equals, hashCode and toString cover that field plus the unknown bytes, and copy builds a changed
 * instance. The adapter's encodedSize and encode both skip an empty key, so the size they report
 * matches the bytes written.
 */
package auth_frontend

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/** Asks for an anonymous user for a secp256k1 public key. */
class CreateAnonUserRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val public_key: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateAnonUserRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin callers; use copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateAnonUserRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (public_key != other.public_key) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really comes out as 0 is therefore recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + public_key.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """public_key=$public_key"""
    return result.joinToString(prefix = "CreateAnonUserRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    public_key: ByteString = this.public_key,
    unknownFields: ByteString = this.unknownFields,
  ): CreateAnonUserRequest = CreateAnonUserRequest(public_key, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateAnonUserRequest> = object : ProtoAdapter<CreateAnonUserRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateAnonUserRequest::class,
      "type.googleapis.com/auth_frontend.CreateAnonUserRequest",
      PROTO_3,
      null,
      "auth_frontend.proto"
    ) {
      override fun encodedSize(`value`: CreateAnonUserRequest): Int {
        var size = value.unknownFields.size
        // An empty key is the proto3 default and is left out entirely, so a default message
        // encodes to just its unknown bytes, which is zero bytes when there are none.
        if (value.public_key != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.public_key)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreateAnonUserRequest) {
        if (value.public_key != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.public_key)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CreateAnonUserRequest {
        var public_key: ByteString = ByteString.EMPTY
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats, the last value read wins; any other tag is kept as raw bytes and
            // returned as unknownFields.
            1 -> public_key = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateAnonUserRequest(
          public_key = public_key,
          unknownFields = unknownFields
        )
      }

      // Keeps the key and drops only the unknown fields.
      override fun redact(`value`: CreateAnonUserRequest): CreateAnonUserRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
