package navigation

/**
 * What the link that opened the login screen carries: who sent the user ([referrer]), a session to
 * exchange ([sessionId] with [code]) or a [token] to sign in with.
 */
data class RedirectTarget(
    val referrer: String? = null,
    val sessionId: String? = null,
    val code: String? = null,
    val token: String? = null,
)
