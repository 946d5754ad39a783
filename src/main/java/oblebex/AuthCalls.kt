/*
 * Wraps the auth, subscription and second-factor server calls as suspend extensions, so callers
 * pass plain arguments instead of building requests and get back a response or, for the anonymous
 * user, a pair of values. Every wrapper here except startMfaVerification creates a fresh call and
 * runs it through executeFor. executeFor first stamps the current coroutine's RequestContext
 * metadata onto the call. A call made outside any RequestContext goes out with no added metadata.
 */
package oblebex

import auth.mgmt.AuthProvider
import auth_frontend.AnonChallenge
import auth_frontend.AuthFrontendClient
import auth_frontend.CreateAnonUserRequest
import auth_frontend.CreateSessionRequest
import auth_frontend.CreateSessionResponse
import auth_frontend.GetAuthUrlRequest
import auth_frontend.GetAuthUrlResponse
import auth_frontend.GetUserRequest
import auth_frontend.ListMfaDevicesRequest
import auth_frontend.ListMfaDevicesResponse
import auth_frontend.StartMfaVerificationResponse
import auth.User
import com.squareup.wire.GrpcCall
import kotlin.coroutines.coroutineContext
import melbedor.GetSubscriptionsRequest
import melbedor.GetSubscriptionsResponse
import melbedor.SubscriptionsClient
import okio.ByteString

// The server calls ObleBexServiceImpl makes, each a request built from its arguments. A call
// carries the metadata of the RequestContext it runs in.

internal suspend fun <S : Any, R : Any> GrpcCall<S, R>.executeFor(request: S): R {
    // The metadata is set before execute because it has to be on the call when the call starts;
    // with no RequestContext in the coroutine context, orEmpty gives an empty map.
    requestMetadata = coroutineContext[RequestContext]?.metadata.orEmpty()
    return execute(request)
}

suspend fun AuthFrontendClient.createSession(request: CreateSessionRequest): CreateSessionResponse =
    CreateSession().executeFor(request)

/** The challenge for the new anonymous user's key, and the user's id. */
suspend fun AuthFrontendClient.createAnonUser(publicKey: ByteString): Pair<AnonChallenge, String> {
    val response = CreateAnonUser().executeFor(CreateAnonUserRequest(publicKey))
    // Throws IllegalStateException when the server sent no challenge; the anonymous user id is
    // passed through unchecked.
    return Pair(response.challenge ?: throw IllegalStateException("No challenge in the response"), response.anon_user_id)
}

suspend fun AuthFrontendClient.getAuthUrl(provider: AuthProvider): GetAuthUrlResponse =
    GetAuthUrl().executeFor(GetAuthUrlRequest(provider))

suspend fun AuthFrontendClient.getUser(): User = GetUser().executeFor(GetUserRequest())

suspend fun AuthFrontendClient.listMfaDevices(): ListMfaDevicesResponse =
    ListMfaDevices().executeFor(ListMfaDevicesRequest())

/**
 * Unlike its neighbours, this hands the client to an MfaVerificationCall instead of going through
 * executeFor here.
 */
suspend fun AuthFrontendClient.startMfaVerification(pendingSessionId: String): StartMfaVerificationResponse =
    MfaVerificationCall(pendingSessionId)(this)

suspend fun SubscriptionsClient.getSubscriptions(): GetSubscriptionsResponse =
    GetSubscriptions().executeFor(GetSubscriptionsRequest())
