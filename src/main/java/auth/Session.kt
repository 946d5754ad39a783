/*
 * Holds one proto3 session record as an immutable Wire message and gives it value semantics.
 * equals and hashCode cover every field plus the retained unknown bytes, toString prints a
 * readable form, and the companion's shared ADAPTER does all binary encoding and decoding.
 * Instances are built directly through the constructor. Nullable timestamps, metadata and
 * impersonationUserId mark fields that may be absent, while the plain strings, status and flag
 * hold proto3 defaults when absent on the wire.
 */
package auth

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize

import java.time.Instant

import metadata.CfMetadata

import okio.ByteString

/**
 * Every property is a read-only val, so a Session cannot change after construction; unknownFields
 * carries bytes for tags this class does not model so they survive a decode then encode round
 * trip.
 */
class Session(
    val sessionId: String,
    val userId: String,
    val createTime: Instant?,
    val expirationTime: Instant?,
    val status: SessionStatus,
    val multiFactorDeviceId: String,
    val startVerificationTime: Instant?,
    val verificationTime: Instant?,
    val cfMetadata: CfMetadata?,
    val userAgent: String,
    val elevationTime: Instant?,
    val impersonationUserId: String?,
    val lastAuthTime: Instant?,
    val isIntegration: Boolean,
    unknownFields: ByteString
) : Message<Session, Nothing>(ADAPTER, unknownFields) {

    /**
     * Two sessions are equal only when every field and the unknown-field bytes match, so otherwise
     * identical messages decoded from payloads with different unrecognised tags compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Session) {
            return false
        }
        if (unknownFields != other.unknownFields) {
            return false
        }
        if (sessionId != other.sessionId) {
            return false
        }
        if (userId != other.userId) {
            return false
        }
        if (createTime != other.createTime) {
            return false
        }
        if (expirationTime != other.expirationTime) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (multiFactorDeviceId != other.multiFactorDeviceId) {
            return false
        }
        if (startVerificationTime != other.startVerificationTime) {
            return false
        }
        if (verificationTime != other.verificationTime) {
            return false
        }
        if (cfMetadata != other.cfMetadata) {
            return false
        }
        if (userAgent != other.userAgent) {
            return false
        }
        if (elevationTime != other.elevationTime) {
            return false
        }
        if (impersonationUserId != other.impersonationUserId) {
            return false
        }
        if (lastAuthTime != other.lastAuthTime) {
            return false
        }
        return isIntegration == other.isIntegration
    }

    override fun hashCode(): Int {
        // The computed hash is cached in the inherited field; 0 means not computed yet.
        var result = hashCode
        // A hash that happens to come out as 0 cannot be told apart from not computed, so such a
        // message recomputes on every call, though the result stays correct.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null counted as 0;
            // for example an unknownFields hash of 1 and a sessionId hash of 2 give 1 * 37 + 2 =
            // 39 here. It covers the same fields equals checks, so equal messages hash alike.
            result = (result * 37 + sessionId.hashCode())
            result = (result * 37 + userId.hashCode())
            result = (result * 37 + (createTime?.hashCode() ?: 0))
            result = (result * 37 + (expirationTime?.hashCode() ?: 0))
            result = (result * 37 + status.hashCode())
            result = (result * 37 + multiFactorDeviceId.hashCode())
            result = (result * 37 + (startVerificationTime?.hashCode() ?: 0))
            result = (result * 37 + (verificationTime?.hashCode() ?: 0))
            result = (result * 37 + (cfMetadata?.hashCode() ?: 0))
            result = (result * 37 + userAgent.hashCode())
            result = (result * 37 + (elevationTime?.hashCode() ?: 0))
            result = (result * 37 + (impersonationUserId?.hashCode() ?: 0))
            result = (result * 37 + (lastAuthTime?.hashCode() ?: 0))
            result = (result * 37 + isIntegration.hashCode())
            hashCode = result
        }
        return result
    }

    /**
     * Declared as returning Nothing because it only throws AssertionError, so the compiler treats
     * code after a call as unreachable.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Strings pass through sanitize before printing, and nullable fields appear only when
     * non-null, while the non-null fields are always listed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "session_id=${sanitize(sessionId)}"
        result += "user_id=${sanitize(userId)}"
        if (createTime != null) {
            result += "create_time=$createTime"
        }
        if (expirationTime != null) {
            result += "expiration_time=$expirationTime"
        }
        result += "status=$status"
        result += "multi_factor_device_id=${sanitize(multiFactorDeviceId)}"
        if (startVerificationTime != null) {
            result += "start_verification_time=$startVerificationTime"
        }
        if (verificationTime != null) {
            result += "verification_time=$verificationTime"
        }
        if (cfMetadata != null) {
            result += "cf_metadata=$cfMetadata"
        }
        result += "user_agent=${sanitize(userAgent)}"
        if (elevationTime != null) {
            result += "elevation_time=$elevationTime"
        }
        if (impersonationUserId != null) {
            result += "impersonation_user_id=${sanitize(impersonationUserId)}"
        }
        if (lastAuthTime != null) {
            result += "last_auth_time=$lastAuthTime"
        }
        result += "is_integration=$isIntegration"
        return result.joinToString(
            prefix = "Session{",
            separator = ", ",
            postfix = "}"
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Session> = SessionAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Session::class,
            "type.googleapis.com/prod_auth.Session",
            Syntax.PROTO_3,
            null,
            "prod_auth.proto"
        )
    }
}
