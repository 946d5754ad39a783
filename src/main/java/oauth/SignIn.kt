package oauth

import kotlinx.datetime.Instant
import methods.LoginMethod

/** Where the native sign-in sends the user. */
enum class AuthTarget { X }

/** A second factor the user has set up. */
enum class MfaMethod { Totp, WebAuthn }

typealias MfaDeviceType = MfaMethod

/**
 * One of the user's second-factor devices: when it was set up ([createdAt]) and when it last
 * confirmed a sign-in ([lastUsedAt]; null when not known: the server's device list does not say).
 */
data class MfaDeviceInfo(
    val deviceId: String,
    val deviceName: String,
    val method: MfaMethod,
    val createdAt: Instant?,
    val lastUsedAt: Instant? = null,
) {
    // The fields under the other names callers read them by.
    val id: String get() = deviceId
    val name: String get() = deviceName
    val type: MfaMethod get() = method
}

/** What signing in with a provider's token gave. */
sealed interface AuthResult

/** A session for the user. */
data class CredentialGrant(val session: GrokCredential) : AuthResult

/**
 * No session: the account behind the token signs in with [existingMethods]; [pendingToken] creates
 * a new account instead.
 */
data class CredentialDenial(val existingMethods: List<LoginMethod>, val pendingToken: String) : AuthResult
