package consent

/** The user's answer to the consent request. */
enum class ConsentStatus { Pending, Confirmed, Declined }

/** Where the consent request stands. */
sealed interface ConsentState

/** Consent as read, with when it lapses (epoch millis; 0 never). */
data class LoadedConsentState(val status: ConsentStatus, val expiresAtMillis: Long) : ConsentState {
    fun isPending(): Boolean = status == ConsentStatus.Pending

    fun isExpired(): Boolean = expiresAtMillis != 0L && System.currentTimeMillis() >= expiresAtMillis
}
