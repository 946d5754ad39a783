package navigation

import deeplink.LoginDeepLink

/**
 * What the link that opened the login screen carries: who sent the user ([referrer]), a session to
 * exchange ([sessionId] with [code]) or a [token] to sign in with.
 */
data class RedirectTarget(
    val referrer: String? = null,
    val sessionId: String? = null,
    val code: String? = null,
    val token: String? = null,
) {
    companion object {
        /** What the link the app was opened with carries for the login screen: a sign-in link's state, code and session cookie. */
        fun of(link: Any?): RedirectTarget =
            if (link is LoginDeepLink) RedirectTarget(sessionId = link.state, code = link.code, token = link.sessionCookie) else RedirectTarget()
    }
}
