/*
 * Holds one user record as an immutable proto3 message and supplies the Wire ProtoAdapter that
 * turns it into bytes and back. Decode reads fields by tag number into local variables that start
 * at proto3 defaults, then calls the constructor, which stores the values and takes an immutable
 * copy of the string list. Encode and encodedSize walk the same fields in the same tag order and
 * must agree byte for byte, because a length prefix for this message is taken from the size.
 * Non-null fields are skipped when they hold their default and nullable ones only when null, while
 * bytes of unrecognised tags are kept and written back.
 */
package auth

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

/**
 * Constructor parameters use the proto field names, while most properties use camel case; user_id
 * keeps its snake-case name in both. Decode and redact pass arguments by name, so renaming a
 * parameter must be matched in both places. unknownFields goes to the Message base class, and
 * equals, hashCode and encode all read it from there.
 */
class User(
    user_id: String,
    createTime: Instant?,
    email: String,
    profile_image: String,
    given_name: String,
    family_name: String,
    x_subscription_type: String,
    x_user_id: String,
    x_username: String,
    role: String,
    emailConfirmed: Boolean,
    tosAcceptedVersion: Int,
    blockedReason: String?,
    acl_strings: List<String>,
    session_tier_id: String,
    birthDate: Instant?,
    emailDomain: String?,
    grok_db: String,
    deleteTime: Instant?,
    vercelAvatarUrl: String?,
    vercelEmail: String?,
    vercelId: String?,
    vercelName: String?,
    vercelRole: String?,
    hasPassword: Boolean,
    googleEmail: String?,
    emailSubscribed: Boolean,
    unknownFields: ByteString,
): Message<User, Nothing>(ADAPTER, unknownFields) {
    /**
     * Non-null strings default to the empty string, which encode treats as absent, so after a
     * round trip an empty value cannot be told apart from a tag that was never sent.
     */
    val user_id: String

    /**
     * Nullable instants and strings carry presence: null means the tag was absent, and any
     * non-null value is written, even an empty string.
     */
    val createTime: Instant?

    val email: String

    val profileImage: String

    val givenName: String

    val familyName: String

    val xSubscriptionType: String

    val xUserId: String

    val xUsername: String

    val role: String

    /**
     * Booleans and the Int default to false and 0, which encode leaves out, so a decoded false
     * cannot be told apart from a missing tag.
     */
    val emailConfirmed: Boolean

    /**
     * Written as a proto int32 under tag 14; a negative value takes ten bytes plus the tag,
     * because int32 negatives are sign-extended to 64 bits on the wire.
     */
    val tosAcceptedVersion: Int

    val blockedReason: String?

    val aclStrings: List<String>

    val sessionTierId: String

    val birthDate: Instant?

    val emailDomain: String?

    val grokDb: String

    val deleteTime: Instant?

    val vercelAvatarUrl: String?

    val vercelEmail: String?

    val vercelId: String?

    val vercelName: String?

    val vercelRole: String?

    val hasPassword: Boolean

    val googleEmail: String?

    val emailSubscribed: Boolean

    init {
        this.user_id = user_id
        this.createTime = createTime
        this.email = email
        this.profileImage = profile_image
        this.givenName = given_name
        this.familyName = family_name
        this.xSubscriptionType = x_subscription_type
        this.xUserId = x_user_id
        this.xUsername = x_username
        this.role = role
        this.emailConfirmed = emailConfirmed
        this.tosAcceptedVersion = tosAcceptedVersion
        this.blockedReason = blockedReason
        this.sessionTierId = session_tier_id
        this.birthDate = birthDate
        this.emailDomain = emailDomain
        this.grokDb = grok_db
        this.deleteTime = deleteTime
        this.vercelAvatarUrl = vercelAvatarUrl
        this.vercelEmail = vercelEmail
        this.vercelId = vercelId
        this.vercelName = vercelName
        this.vercelRole = vercelRole
        this.hasPassword = hasPassword
        this.googleEmail = googleEmail
        this.emailSubscribed = emailSubscribed
        // Takes an immutable copy of the list, so a MutableList passed in, such as the one decode
        // builds, cannot change this message afterwards; the other fields are immutable values and
        // are stored as given.
        this.aclStrings = immutableCopyOf("acl_strings", acl_strings)
    }

    /**
     * Always throws AssertionError, so a changed copy has to be made by calling the constructor
     * with every argument.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
        )
    }

    /**
     * Compares field by field and also compares the raw unknown-field bytes, so two users whose
     * known fields are identical but whose unrecognised tags differ are not equal. The identity
     * check returns early without comparing anything, and aclStrings is compared by content in
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is User) return false
        if (unknownFields != other.unknownFields) return false
        if (user_id != other.user_id) return false
        if (createTime != other.createTime) return false
        if (email != other.email) return false
        if (profileImage != other.profileImage) return false
        if (givenName != other.givenName) return false
        if (familyName != other.familyName) return false
        if (xSubscriptionType != other.xSubscriptionType) return false
        if (xUserId != other.xUserId) return false
        if (xUsername != other.xUsername) return false
        if (role != other.role) return false
        if (emailConfirmed != other.emailConfirmed) return false
        if (tosAcceptedVersion != other.tosAcceptedVersion) return false
        if (blockedReason != other.blockedReason) return false
        if (aclStrings != other.aclStrings) return false
        if (sessionTierId != other.sessionTierId) return false
        if (birthDate != other.birthDate) return false
        if (emailDomain != other.emailDomain) return false
        if (grokDb != other.grokDb) return false
        if (deleteTime != other.deleteTime) return false
        if (vercelAvatarUrl != other.vercelAvatarUrl) return false
        if (vercelEmail != other.vercelEmail) return false
        if (vercelId != other.vercelId) return false
        if (vercelName != other.vercelName) return false
        if (vercelRole != other.vercelRole) return false
        if (hasPassword != other.hasPassword) return false
        if (googleEmail != other.googleEmail) return false
        if (emailSubscribed != other.emailSubscribed) return false
        return true
    }

    /**
     * Computed once and cached in the hashCode property inherited from Message, with 0 marking a
     * value not yet computed; a result that happens to be 0 is recomputed on each call but stays
     * correct. Each step multiplies the running value by 37 and adds the next field's hash, and a
     * null field adds 0, so field order matters. If unknownFields hashes to 1 and user_id to 2,
     * the value after two steps is 1 * 37 + 2 = 39.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + user_id.hashCode()
            result = result * 37 + (createTime?.hashCode() ?: 0)
            result = result * 37 + email.hashCode()
            result = result * 37 + profileImage.hashCode()
            result = result * 37 + givenName.hashCode()
            result = result * 37 + familyName.hashCode()
            result = result * 37 + xSubscriptionType.hashCode()
            result = result * 37 + xUserId.hashCode()
            result = result * 37 + xUsername.hashCode()
            result = result * 37 + role.hashCode()
            result = result * 37 + emailConfirmed.hashCode()
            result = result * 37 + tosAcceptedVersion.hashCode()
            result = result * 37 + (blockedReason?.hashCode() ?: 0)
            result = result * 37 + aclStrings.hashCode()
            result = result * 37 + sessionTierId.hashCode()
            result = result * 37 + (birthDate?.hashCode() ?: 0)
            result = result * 37 + (emailDomain?.hashCode() ?: 0)
            result = result * 37 + grokDb.hashCode()
            result = result * 37 + (deleteTime?.hashCode() ?: 0)
            result = result * 37 + (vercelAvatarUrl?.hashCode() ?: 0)
            result = result * 37 + (vercelEmail?.hashCode() ?: 0)
            result = result * 37 + (vercelId?.hashCode() ?: 0)
            result = result * 37 + (vercelName?.hashCode() ?: 0)
            result = result * 37 + (vercelRole?.hashCode() ?: 0)
            result = result * 37 + hasPassword.hashCode()
            result = result * 37 + (googleEmail?.hashCode() ?: 0)
            result = result * 37 + emailSubscribed.hashCode()
            // The cache is written only after every field is folded in, so another caller sees
            // either 0, and computes the same value, or the finished hash.
            hashCode = result
        }
        return result
    }

    /**
     * Builds a readable form keyed by proto field names, passing strings and the list through
     * sanitize to escape them for display. Null fields and an empty aclStrings are left out, while
     * empty non-null strings and false booleans still appear. A user with only user_id "u1" set
     * prints as User{user_id=u1, email=, profile_image=, ...}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """user_id=${sanitize(user_id)}"""
        if (createTime != null) result += """create_time=$createTime"""
        result += """email=${sanitize(email)}"""
        result += """profile_image=${sanitize(profileImage)}"""
        result += """given_name=${sanitize(givenName)}"""
        result += """family_name=${sanitize(familyName)}"""
        result += """x_subscription_type=${sanitize(xSubscriptionType)}"""
        result += """x_user_id=${sanitize(xUserId)}"""
        result += """x_username=${sanitize(xUsername)}"""
        result += """role=${sanitize(role)}"""
        result += """email_confirmed=$emailConfirmed"""
        result += """tos_accepted_version=$tosAcceptedVersion"""
        if (blockedReason != null) result += """blocked_reason=${sanitize(blockedReason)}"""
        if (aclStrings.isNotEmpty()) result += """acl_strings=${sanitize(aclStrings)}"""
        result += """session_tier_id=${sanitize(sessionTierId)}"""
        if (birthDate != null) result += """birth_date=$birthDate"""
        if (emailDomain != null) result += """email_domain=${sanitize(emailDomain)}"""
        result += """grok_db=${sanitize(grokDb)}"""
        if (deleteTime != null) result += """delete_time=$deleteTime"""
        if (vercelAvatarUrl != null) result += """vercel_avatar_url=${sanitize(vercelAvatarUrl)}"""
        if (vercelEmail != null) result += """vercel_email=${sanitize(vercelEmail)}"""
        if (vercelId != null) result += """vercel_id=${sanitize(vercelId)}"""
        if (vercelName != null) result += """vercel_name=${sanitize(vercelName)}"""
        if (vercelRole != null) result += """vercel_role=${sanitize(vercelRole)}"""
        result += """has_password=$hasPassword"""
        if (googleEmail != null) result += """google_email=${sanitize(googleEmail)}"""
        result += """email_subscribed=$emailSubscribed"""
        return result.joinToString(prefix = "User{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * One shared adapter serves the Message base class and callers. It declares
         * length-delimited encoding, proto3 syntax and the proto file name, and its type URL names
         * the message when it is packed inside a protobuf Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<User> = object : ProtoAdapter<User>(
            FieldEncoding.LENGTH_DELIMITED,
            User::class,
            "type.googleapis.com/prod_auth.User",
            Syntax.PROTO_3,
            null,
            "prod_auth.proto",
        ) {
            // Sums the bytes encode will produce, using the same skip rules field by field, then
            // adds the raw unknown-field bytes. Any change to a condition in encode must be
            // mirrored here, or length prefixes will be wrong. A string costs its tag varint, a
            // length varint and its UTF-8 bytes: user_id "abc" under tag 1 is 1 + 1 + 3 = 5 bytes.
            // Tags from 16 upward need a two-byte tag, so sessionTierId "t1" under tag 17 is 2 + 1
            // + 2 = 5 bytes.
            override fun encodedSize(`value`: User): Int {
                var size = 0
                size += if (value.user_id != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) else 0
                // Instants are sized as nested timestamp messages, and a null createTime adds 0
                // without needing a condition.
                size += ProtoAdapter.INSTANT.encodedSizeWithTag(2, value.createTime)
                size += if (value.email != "") ProtoAdapter.STRING.encodedSizeWithTag(3, value.email) else 0
                size += if (value.profileImage != "") ProtoAdapter.STRING.encodedSizeWithTag(4, value.profileImage) else 0
                size += if (value.givenName != "") ProtoAdapter.STRING.encodedSizeWithTag(5, value.givenName) else 0
                size += if (value.familyName != "") ProtoAdapter.STRING.encodedSizeWithTag(6, value.familyName) else 0
                size += if (value.xSubscriptionType != "") ProtoAdapter.STRING.encodedSizeWithTag(7, value.xSubscriptionType) else 0
                size += if (value.xUserId != "") ProtoAdapter.STRING.encodedSizeWithTag(8, value.xUserId) else 0
                size += if (value.xUsername != "") ProtoAdapter.STRING.encodedSizeWithTag(9, value.xUsername) else 0
                size += if (value.role != "") ProtoAdapter.STRING.encodedSizeWithTag(10, value.role) else 0
                // A true boolean costs two bytes, one for tag 11 and one for the value; false is
                // skipped and costs nothing.
                size += if (value.emailConfirmed != false) ProtoAdapter.BOOL.encodedSizeWithTag(11, value.emailConfirmed) else 0
                size += if (value.tosAcceptedVersion != 0) ProtoAdapter.INT32.encodedSizeWithTag(14, value.tosAcceptedVersion) else 0
                // Nullable fields rely on encodedSizeWithTag returning 0 for null. An empty
                // non-null string still counts two bytes: one for tag 15 and one for the zero
                // length.
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.blockedReason)
                // Each list element is sized as its own tag-16 record, because strings are never
                // packed. So ["a", "b"] is (2 + 1 + 1) * 2 = 8 bytes, and an empty list adds 0.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16, value.aclStrings)
                size += if (value.sessionTierId != "") ProtoAdapter.STRING.encodedSizeWithTag(17, value.sessionTierId) else 0
                size += ProtoAdapter.INSTANT.encodedSizeWithTag(18, value.birthDate)
                size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.emailDomain)
                size += if (value.grokDb != "") ProtoAdapter.STRING.encodedSizeWithTag(21, value.grokDb) else 0
                size += ProtoAdapter.INSTANT.encodedSizeWithTag(22, value.deleteTime)
                size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.vercelAvatarUrl)
                size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.vercelEmail)
                size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.vercelId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.vercelName)
                size += ProtoAdapter.STRING.encodedSizeWithTag(27, value.vercelRole)
                size += if (value.hasPassword != false) ProtoAdapter.BOOL.encodedSizeWithTag(28, value.hasPassword) else 0
                size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.googleEmail)
                size += if (value.emailSubscribed != false) ProtoAdapter.BOOL.encodedSizeWithTag(30, value.emailSubscribed) else 0
                // Unknown-field bytes are counted exactly as stored, since encode copies them
                // unchanged.
                size += value.unknownFields.size
                return size
            }

            // Writes fields in ascending tag order with the same skip rules as encodedSize, then
            // appends the preserved unknown-field bytes. On re-encode, tags this adapter does not
            // know therefore come after all known ones.
            override fun encode(writer: ProtoWriter, `value`: User) {
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
                ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.createTime)
                if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email)
                if (value.profileImage != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.profileImage)
                if (value.givenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.givenName)
                if (value.familyName != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.familyName)
                if (value.xSubscriptionType != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.xSubscriptionType)
                if (value.xUserId != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.xUserId)
                if (value.xUsername != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.xUsername)
                if (value.role != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.role)
                if (value.emailConfirmed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.emailConfirmed)
                if (value.tosAcceptedVersion != 0) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.tosAcceptedVersion)
                // Null writes nothing, but an empty string is written, so blockedReason = ""
                // decodes back as "" rather than null.
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.blockedReason)
                // Writes one tag-16 record per element in list order, and decode appends them back
                // in that same order.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.aclStrings)
                if (value.sessionTierId != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.sessionTierId)
                ProtoAdapter.INSTANT.encodeWithTag(writer, 18, value.birthDate)
                ProtoAdapter.STRING.encodeWithTag(writer, 19, value.emailDomain)
                if (value.grokDb != "") ProtoAdapter.STRING.encodeWithTag(writer, 21, value.grokDb)
                ProtoAdapter.INSTANT.encodeWithTag(writer, 22, value.deleteTime)
                ProtoAdapter.STRING.encodeWithTag(writer, 23, value.vercelAvatarUrl)
                ProtoAdapter.STRING.encodeWithTag(writer, 24, value.vercelEmail)
                ProtoAdapter.STRING.encodeWithTag(writer, 25, value.vercelId)
                ProtoAdapter.STRING.encodeWithTag(writer, 26, value.vercelName)
                ProtoAdapter.STRING.encodeWithTag(writer, 27, value.vercelRole)
                if (value.hasPassword != false) ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.hasPassword)
                ProtoAdapter.STRING.encodeWithTag(writer, 29, value.googleEmail)
                if (value.emailSubscribed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.emailSubscribed)
                // The unknown-field bytes were captured together with their tags, so they are
                // copied without re-encoding.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every local at its proto3 default or null, then overwrites it for each tag as
            // records arrive in any order. A scalar tag seen twice keeps the last value, while
            // each tag-16 record appends to the list. Fields absent from the input keep their
            // defaults, which is why encode may skip them.
            override fun decode(reader: ProtoReader): User {
                var userId: String = ""
                var createTime: Instant? = null
                var email: String = ""
                var profileImage: String = ""
                var givenName: String = ""
                var familyName: String = ""
                var xSubscriptionType: String = ""
                var xUserId: String = ""
                var xUsername: String = ""
                var role: String = ""
                var emailConfirmed: Boolean = false
                var tosAcceptedVersion: Int = 0
                var blockedReason: String? = null
                val aclStrings: MutableList<String> = mutableListOf()
                var sessionTierId: String = ""
                var birthDate: Instant? = null
                var emailDomain: String? = null
                var grokDb: String = ""
                var deleteTime: Instant? = null
                var vercelAvatarUrl: String? = null
                var vercelEmail: String? = null
                var vercelId: String? = null
                var vercelName: String? = null
                var vercelRole: String? = null
                var hasPassword: Boolean = false
                var googleEmail: String? = null
                var emailSubscribed: Boolean = false
                // forEachTag reads to the end of this message and returns the bytes of every
                // record handed to readUnknownField, and these become unknownFields. Tags 12, 13
                // and 20 have no case, so they land there too.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> userId = ProtoAdapter.STRING.decode(reader)
                        2 -> createTime = ProtoAdapter.INSTANT.decode(reader)
                        3 -> email = ProtoAdapter.STRING.decode(reader)
                        4 -> profileImage = ProtoAdapter.STRING.decode(reader)
                        5 -> givenName = ProtoAdapter.STRING.decode(reader)
                        6 -> familyName = ProtoAdapter.STRING.decode(reader)
                        7 -> xSubscriptionType = ProtoAdapter.STRING.decode(reader)
                        8 -> xUserId = ProtoAdapter.STRING.decode(reader)
                        9 -> xUsername = ProtoAdapter.STRING.decode(reader)
                        10 -> role = ProtoAdapter.STRING.decode(reader)
                        11 -> emailConfirmed = ProtoAdapter.BOOL.decode(reader)
                        14 -> tosAcceptedVersion = ProtoAdapter.INT32.decode(reader)
                        15 -> blockedReason = ProtoAdapter.STRING.decode(reader)
                        // Appends rather than assigns, so repeated occurrences accumulate; the
                        // constructor then copies the list.
                        16 -> aclStrings.add(ProtoAdapter.STRING.decode(reader))
                        17 -> sessionTierId = ProtoAdapter.STRING.decode(reader)
                        18 -> birthDate = ProtoAdapter.INSTANT.decode(reader)
                        19 -> emailDomain = ProtoAdapter.STRING.decode(reader)
                        21 -> grokDb = ProtoAdapter.STRING.decode(reader)
                        22 -> deleteTime = ProtoAdapter.INSTANT.decode(reader)
                        23 -> vercelAvatarUrl = ProtoAdapter.STRING.decode(reader)
                        24 -> vercelEmail = ProtoAdapter.STRING.decode(reader)
                        25 -> vercelId = ProtoAdapter.STRING.decode(reader)
                        26 -> vercelName = ProtoAdapter.STRING.decode(reader)
                        27 -> vercelRole = ProtoAdapter.STRING.decode(reader)
                        28 -> hasPassword = ProtoAdapter.BOOL.decode(reader)
                        29 -> googleEmail = ProtoAdapter.STRING.decode(reader)
                        30 -> emailSubscribed = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments map the camel-case locals back onto the snake-case parameters.
                // Swapping two same-typed names would still compile, so each name must match its
                // local.
                return User(
                    user_id = userId,
                    createTime = createTime,
                    email = email,
                    profile_image = profileImage,
                    given_name = givenName,
                    family_name = familyName,
                    x_subscription_type = xSubscriptionType,
                    x_user_id = xUserId,
                    x_username = xUsername,
                    role = role,
                    emailConfirmed = emailConfirmed,
                    tosAcceptedVersion = tosAcceptedVersion,
                    blockedReason = blockedReason,
                    acl_strings = aclStrings,
                    session_tier_id = sessionTierId,
                    birthDate = birthDate,
                    emailDomain = emailDomain,
                    grok_db = grokDb,
                    deleteTime = deleteTime,
                    vercelAvatarUrl = vercelAvatarUrl,
                    vercelEmail = vercelEmail,
                    vercelId = vercelId,
                    vercelName = vercelName,
                    vercelRole = vercelRole,
                    hasPassword = hasPassword,
                    googleEmail = googleEmail,
                    emailSubscribed = emailSubscribed,
                    unknownFields = unknownFields,
                )
            }

            // Returns a copy that carries over every known field and passes each non-null instant
            // through INSTANT's redact. Unknown fields are replaced with an empty ByteString, so
            // the result never carries unrecognised tags.
            override fun redact(`value`: User): User = User(
                user_id = value.user_id,
                createTime = value.createTime?.let(ProtoAdapter.INSTANT::redact),
                email = value.email,
                profile_image = value.profileImage,
                given_name = value.givenName,
                family_name = value.familyName,
                x_subscription_type = value.xSubscriptionType,
                x_user_id = value.xUserId,
                x_username = value.xUsername,
                role = value.role,
                emailConfirmed = value.emailConfirmed,
                tosAcceptedVersion = value.tosAcceptedVersion,
                blockedReason = value.blockedReason,
                acl_strings = value.aclStrings,
                session_tier_id = value.sessionTierId,
                birthDate = value.birthDate?.let(ProtoAdapter.INSTANT::redact),
                emailDomain = value.emailDomain,
                grok_db = value.grokDb,
                deleteTime = value.deleteTime?.let(ProtoAdapter.INSTANT::redact),
                vercelAvatarUrl = value.vercelAvatarUrl,
                vercelEmail = value.vercelEmail,
                vercelId = value.vercelId,
                vercelName = value.vercelName,
                vercelRole = value.vercelRole,
                hasPassword = value.hasPassword,
                googleEmail = value.googleEmail,
                emailSubscribed = value.emailSubscribed,
                unknownFields = ByteString.EMPTY,
            )
        }
    }
}
