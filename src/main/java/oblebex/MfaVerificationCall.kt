/*
 * Starts MFA verification for accountId by executing one StartMfaVerification request on the given
 * client, with a fixed continue URL and an empty byte string as the third field.
 */
package oblebex

import auth.mgmt.MfaRequest
import auth_frontend.AuthFrontendClient
import okio.ByteString

class MfaVerificationCall(
    private val accountId: String,
) {
    suspend operator fun invoke(client: AuthFrontendClient) =
        client
            .StartMfaVerification()
            .execute(
                MfaRequest(
                    accountId,
                    CONTINUE_URL,
                    ByteString.EMPTY,
                ),
            )

    companion object {
        private const val CONTINUE_URL = "auth.example"
    }
}
