package oauth

import java.time.Instant as JavaInstant
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toKotlinInstant
import melbedor.GetSubscriptionsResponse
import melbedor.SubscriptionStatus
import time.Timestamp

/** What the app signs its calls with: a signed-in user's session or an anonymous key's proof. */
sealed interface Credential {
    val userId: String

    /** The id analytics and crash reports know the user by. */
    fun analyticsId(): String = userId
}

/** A signed-in user's session, valid until it runs out. */
interface ActiveCredential {
    val isValid: Boolean
    val isExpired: Boolean
}

/** Whether a session still waits for its second factor. */
enum class SessionStatus { Unknown, MfaPending, Confirmed }

/**
 * A signed-in user's session: its token and id, the profile that goes with it and the user's
 * subscriptions. [timestamp] is when the session runs out; [Timestamp.INITIAL] where that is not known (a session
 * that was confirmed since, or stored without it), which does not run out here.
 */
data class GrokCredential(
    override val userId: String,
    val timestamp: Timestamp,
    val accessToken: String,
    val userXUserName: String?,
    val userEmail: String?,
    val userGivenName: String?,
    val userFamilyName: String?,
    val userProfileImage: String?,
    val status: SessionStatus,
    val subscription: GetSubscriptionsResponse,
    val sessionId: String,
) : Credential, ActiveCredential {
    /**
     * The same credential as the auth server describes it: the session's [clientId] is the token
     * its calls are signed with.
     */
    constructor(
        userId: String,
        sessionId: String,
        clientId: String,
        status: SessionStatus,
        expiry: Instant?,
        username: String?,
        email: String?,
        firstName: String?,
        lastName: String?,
        profileImage: String?,
        subscriptions: GetSubscriptionsResponse,
    ) : this(
        userId,
        Timestamp(expiry?.toJavaInstant() ?: JavaInstant.EPOCH),
        clientId,
        username,
        email,
        firstName,
        lastName,
        profileImage,
        status,
        subscriptions,
        sessionId,
    )

    override val isExpired: Boolean get() = expiry?.let { !it.toJavaInstant().isAfter(JavaInstant.now()) } ?: false
    override val isValid: Boolean get() = !isExpired

    // The fields under the other names callers read them by.
    val expiry: Instant? get() = timestamp.takeIf { it != Timestamp.INITIAL }?.instant?.toKotlinInstant()
    val email: String? get() = userEmail
    val subscriptions: GetSubscriptionsResponse get() = subscription

    /** The X handle the user signed in with. */
    val displayName: String? get() = userXUserName

    /** Given and family name, as far as they are known. */
    val userName: String? get() = listOfNotNull(userGivenName, userFamilyName).joinToString(" ").ifEmpty { null }

    /** The tier of the first active subscription; null without one. */
    fun subscriptionTier(): String? =
        subscription.subscriptions.firstOrNull { it.status == SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE }?.tier
}

typealias UserCredential = GrokCredential

/**
 * An anonymous user's proof: the server's [challenge] signed with a key made on the device.
 * [timestamp] is when it runs out.
 */
data class AnonCredential(
    override val userId: String,
    val timestamp: Timestamp,
    val challenge: String,
    val signature: String,
) : Credential {
    /** The same credential as made from the server's answer (the challenge as Base64). */
    constructor(userId: String, grokData: String, signature: String, expiry: Instant) :
        this(userId, Timestamp(expiry.toJavaInstant()), grokData, signature)

    val expiry: Instant get() = timestamp.instant.toKotlinInstant()
    val anonUserId: String get() = userId
    val stableId: String get() = userId
}
