package auth.login

import methods.LoginMethod
import navigation.RedirectTarget
import signin.SignInResponse

/** What the login screen shows. */
data class LoginState(
    val form: LoginForm,
    val loading: Boolean,
    val codeError: Boolean,
    val mfa: MfaState?,
    val createAccount: CreateAccountParams?,
    val notificationPrompt: Boolean,
) {
    // The form under the other name callers read it by.
    val loginForm: LoginForm get() = form
}

/**
 * The sign-in under way: the provider picked, the pending auth URL's cookie, the credential the
 * platform gave, and what the opening link carried.
 */
data class LoginForm(
    val provider: String? = null,
    val loading: Boolean = false,
    val pendingAuthUrl: String? = null,
    val awaitingCredential: Boolean = false,
    val credentialResponse: SignInResponse? = null,
    val redirect: RedirectTarget? = null,
    val token: String? = null,
) {
    val redirectTarget: RedirectTarget? get() = redirect
}

/** The second-factor step: the user's devices, the one picked and the code typed. */
data class MfaState(val options: List<MfaOption>, val selected: MfaOption?, val code: String?)

typealias MfaRequest = MfaState

/** A second-factor device as the screen lists it. */
data class MfaOption(
    val id: String,
    val name: String,
    val lastUsed: String?,
    val code: String,
    val isWebAuthn: Boolean,
    val isLoading: Boolean,
)

/**
 * The account behind a provider's token signs in otherwise ([existingMethods]); [username] (the
 * denial's pending token) creates a new one.
 */
data class CreateAccountParams(val existingMethods: List<LoginMethod>, val username: String)

typealias AccountParams = CreateAccountParams

/** The OAuth2 cookie of the auth URL last opened, kept until the sign-in link comes back. */
class PendingAuthUrl {
    @Volatile
    var url: String? = null
}

/** A session token the sign-in link carried, to open a session with. */
data class SessionRequest(val sessionToken: String)

/** Opens the sign-in page at [redirectUrl]. */
data class SsoLaunchEvent(val redirectUrl: String)

data object LoginFailed

data object ShowNotificationPermission

data object NoMfaDevicesFound

data object MfaDevicesLoadFailed

/** The login could not go on; the screen closes the sign-in page. */
data object DismissEvent

/** The second-factor code was not accepted; the session stays pending. */
data object CompleteEvent
