package auth.login

import logging.LogLevel
import logging.LogRegistry

/**
 * controls create account flow for sso login flow
 * @param state current state of the login screen
 * @param viewModel view model for login screen
 * @param params account creation parameters, that will be used to create account
 */
class CreateAccountFlow (
    private val state: LoginState,
    private val viewModel: GrokLoginComponent,
    private val params: AccountParams
) {
    /**
     * An MFA challenge takes precedence over a redirect target. If the form has neither, the
     * failure is only logged. No event is emitted and the flow stays where it is.
     */
    suspend operator fun invoke() {
        val loginForm = state.loginForm
        val mfaChallenge = loginForm.credentialResponse
        if (mfaChallenge != null) {
            viewModel.handleCredentialResponse(
                mfaChallenge,
                params.username
            )
        } else {
            val redirectUrl = loginForm.redirectTarget
            if (redirectUrl != null) {
                viewModel.applyArguments(
                    redirectUrl,
                    params.username
                )
            } else {
                // This goes only to loggers whose minimum level is at or below Error.
                LogRegistry.loggers.values
                    .filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.error("GrokLoginComponent", "Couldn't proceed with account creation", null) }
            }
        }
    }
}
