package auth.login

import oauth.AuthTarget
import logging.LogLevel
import logging.LogRegistry
import kotlinx.coroutines.flow.update
import apiresult.ApiFailure
import apiresult.ApiSuccess

/**
 * Fetches and prepares the authentication URL for the SSO login flow.
 *
 * Performs the following steps:
 * 1. Calls [ObleBexServiceImpl.getAuthUrl] with [AuthTarget.X] to request an auth URL.
 * 2. On success:
 *    - Logs the received auth URL at debug level.
 *    - Stores the OAuth2 cookie in [PendingAuthUrl] and in the login form state.
 *    - Sends [SsoLaunchEvent] with the auth URL into [GrokLoginComponent.getLoginFlow].
 * 3. On failure:
 *    - Clears any existing OAuth2 cookie in [PendingAuthUrl].
 *    - Logs the error reason at error level.
 *    - Sends [DismissEvent] into [GrokLoginComponent.getLoginFlow].
 */class FetchAuthUrl(
    private val viewModel: GrokLoginComponent
) {
    suspend operator fun invoke() {
        when (val response = viewModel.obleBexService.getAuthUrl(AuthTarget.X)) {
            is ApiSuccess -> {
                LogRegistry.loggers.values
                    .filter { it.minLevel <= LogLevel.Debug }
                    .forEach { it.debug("GrokLoginComponent", "Auth URL: ${response.value.authURL}") }
                // Both pendingAuthUrl.url and the form's pendingAuthUrl receive the OAuth2 cookie.
                // The auth URL itself is passed only in the launch event below.
                viewModel.pendingAuthUrl.url = response.value.oauth2Cookie

                // The state is updated before the launch event is emitted. Collectors reacting to
                // that event therefore already see the cookie in the login form.
                viewModel.state.update {
                    it.copy(
                        form = it.form.copy(
                            pendingAuthUrl = response.value.oauth2Cookie
                        )
                    )
                }

                viewModel.getLoginFlow().send(SsoLaunchEvent(redirectUrl = response.value.authURL))
            }

            is ApiFailure -> {
                // This is cleared so that no cookie from an earlier attempt stays in
                // pendingAuthUrl after a failed fetch.
                viewModel.pendingAuthUrl.url = null
                LogRegistry.loggers.values
                    .filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.error("GrokLoginComponent", "Failed to get auth URL: ${response.message}", null) }
                // Unable to fetch auth URL
                viewModel.getLoginFlow().send(DismissEvent)
            }
        }
    }
}
