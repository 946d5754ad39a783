package mapping

import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import auth_frontend.CreateSessionResponse
import auth_frontend.SessionState
import kotlinx.datetime.toKotlinInstant
import melbedor.GetSubscriptionsResponse
import apiresult.map
import methods.LoginMethod
import oauth.AuthResult
import oauth.CredentialDenial
import oauth.CredentialGrant
import oauth.GrokCredential
import oauth.SessionStatus

/**
 * The server's answer to a sign-in: the session it granted, or none where the account the sign-in names signs in
 * otherwise (its ways in, and the token that creates a new account for this sign-in instead).
 */
fun CreateSessionResponse.toAuthResult(): ApiResult<AuthResult> =
    if (pending_token.isNotEmpty()) {
        ApiSuccess(CredentialDenial(existing_login_methods.mapNotNull { name -> LoginMethod.entries.firstOrNull { it.name == name } }, pending_token))
    } else {
        toGrokCredential().map(::CredentialGrant)
    }

/**
 * The session the server made, as the app's credential; the profile and subscriptions come later
 * (ObleBexServiceImpl.getFullUserProfile). A response without a session id is a failure.
 */
fun CreateSessionResponse.toGrokCredential(): ApiResult<GrokCredential> {
    if (session_id.isEmpty()) return ApiFailure("No session in the response", IllegalStateException("No session"))
    return ApiSuccess(
        GrokCredential(
            userId = user_id,
            sessionId = session_id,
            clientId = client_id,
            status = when (state) {
                SessionState.SESSION_STATE_UNKNOWN -> SessionStatus.Unknown
                SessionState.SESSION_STATE_MFA_PENDING -> SessionStatus.MfaPending
                SessionState.SESSION_STATE_CONFIRMED -> SessionStatus.Confirmed
            },
            expiry = expiration_time?.toKotlinInstant(),
            username = null,
            email = null,
            firstName = null,
            lastName = null,
            profileImage = null,
            subscriptions = GetSubscriptionsResponse(),
        ),
    )
}
