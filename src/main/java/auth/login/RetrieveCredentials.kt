package auth.login

import oauth.GrokCredential
import session.readFlowState as readState
import logging.LogLevel
import logging.LogRegistry

/**
 * Retrieves stored credentials for an existing or active session.
 *
 * Reads the current credential payload from the [CredentialStore].
 * If a valid [GrokCredential] is present, calls
 * [AuthRepository.createSession] with the provided
 * [SessionRequest.sessionToken].
 *
 * If no valid credential is found, clears any stored credentials via
 * [CredentialStore.save], logs an error, and emits [DismissEvent] into
 * [GrokLoginComponent.loginFlow].
 */
class RetrieveCredentials (
    private val viewModel: GrokLoginComponent,
    private val request: SessionRequest
) {
    suspend operator fun invoke() {
        // Only the type of the stored value is checked. The session is created from
        // request.sessionToken, not from the stored credential.
        when (viewModel.credentialStore.readState()) {
            is GrokCredential -> {
                // This branch emits no event into loginFlow.
                viewModel.obleBexService.createSessionWithToken(viewModel.obleBexService.contextProvider.get(), request.sessionToken)
            }
            else -> {
                // Whatever non-credential value is stored is overwritten with null before
                // dismissing.
                viewModel.credentialStore.save(null)
                LogRegistry.loggers.values
                    .filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.error("GrokLoginComponent", "Failed to retrieve credentials", null) }
                viewModel.getLoginFlow().send(DismissEvent)
            }
        }
    }
}
