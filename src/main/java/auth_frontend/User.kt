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

/** The signed-in user's profile. */
class User(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val user_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val email: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val givenName: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val familyName: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val xUsername: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val profileImage: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<User, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is User) return false
    if (unknownFields != other.unknownFields) return false
    if (user_id != other.user_id) return false
    if (email != other.email) return false
    if (givenName != other.givenName) return false
    if (familyName != other.familyName) return false
    if (xUsername != other.xUsername) return false
    if (profileImage != other.profileImage) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + email.hashCode()
      result = result * 37 + givenName.hashCode()
      result = result * 37 + familyName.hashCode()
      result = result * 37 + xUsername.hashCode()
      result = result * 37 + profileImage.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """user_id=${sanitize(user_id)}"""
    result += """email=${sanitize(email)}"""
    result += """givenName=${sanitize(givenName)}"""
    result += """familyName=${sanitize(familyName)}"""
    result += """xUsername=${sanitize(xUsername)}"""
    result += """profileImage=${sanitize(profileImage)}"""
    return result.joinToString(prefix = "User{", separator = ", ", postfix = "}")
  }

  fun copy(
    user_id: String = this.user_id,
    email: String = this.email,
    givenName: String = this.givenName,
    familyName: String = this.familyName,
    xUsername: String = this.xUsername,
    profileImage: String = this.profileImage,
    unknownFields: ByteString = this.unknownFields,
  ): User = User(user_id, email, givenName, familyName, xUsername, profileImage, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<User> = object : ProtoAdapter<User>(
      FieldEncoding.LENGTH_DELIMITED,
      User::class,
      "type.googleapis.com/auth_frontend.User",
      PROTO_3,
      null,
      "auth_frontend.proto"
    ) {
      override fun encodedSize(`value`: User): Int {
        var size = value.unknownFields.size
        if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
        if (value.email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.email)
        if (value.givenName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.givenName)
        if (value.familyName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.familyName)
        if (value.xUsername != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.xUsername)
        if (value.profileImage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.profileImage)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: User) {
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
        if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email)
        if (value.givenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.givenName)
        if (value.familyName != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.familyName)
        if (value.xUsername != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.xUsername)
        if (value.profileImage != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.profileImage)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): User {
        var user_id: String = ""
        var email: String = ""
        var givenName: String = ""
        var familyName: String = ""
        var xUsername: String = ""
        var profileImage: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user_id = ProtoAdapter.STRING.decode(reader)
            2 -> email = ProtoAdapter.STRING.decode(reader)
            3 -> givenName = ProtoAdapter.STRING.decode(reader)
            4 -> familyName = ProtoAdapter.STRING.decode(reader)
            5 -> xUsername = ProtoAdapter.STRING.decode(reader)
            6 -> profileImage = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return User(
          user_id = user_id,
          email = email,
          givenName = givenName,
          familyName = familyName,
          xUsername = xUsername,
          profileImage = profileImage,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: User): User = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
