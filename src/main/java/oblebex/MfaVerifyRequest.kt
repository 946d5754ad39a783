package oblebex

import auth_frontend.AuthFrontendClient
import auth_frontend.FinishMfaVerificationRequest

/**
 * Finishes the second-factor check with [code]; with no [sessionId] the server takes the pending
 * session the call's credential names.
 */
class MfaVerifyRequest(
    private val code: String,
    private val sessionId: String?,
) : suspend (AuthFrontendClient) -> Unit {
    override suspend fun invoke(client: AuthFrontendClient) =
        client.FinishMfaVerification().executeFor(FinishMfaVerificationRequest(sessionId.orEmpty(), code))
}
