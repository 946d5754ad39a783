/*
 * Wraps the gRPC calls that sign users in and load their profiles, and turns each response into an
 * ApiResult the app can use. Every method sends its call through callGrokGrpc with a request
 * context, the shared callOptions and an operation name, then maps or chains the result.
 * exchangeGoogleIdToken and createSessionWithToken both end in createSession. createAnonUser makes
 * a fresh secp256k1 key pair, registers the public key and signs the server's challenge.
 * getFullUserProfile builds on the session credential, adding user data, a resolved image URL and
 * subscriptions, and keeps going if some of these calls fail.
 */
package oblebex

import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import apiresult.flatMap
import apiresult.map
import auth_frontend.CreateSessionRequest
import auth.mgmt.AuthProvider
import authmgmt.IdTokenHolder
import authmgmt.MfaDeviceType
import auth.mgmt.OAuthDataToken
import authmgmt.SessionAuth
import grok.grpc.ClientProvider
import fr.acinq.secp256k1.Secp256k1
import melbedor.GetSubscriptionsResponse
import grpc.callGrokGrpc
import inject.RequestContextProvider
import java.security.MessageDigest
import java.security.SecureRandom
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinInstant
import logging.KermitLogger
import mapping.toAuthResult
import oauth.AuthResult
import analytics.Analytics
import oauth.AnonCredential
import oauth.AuthTarget
import oauth.GrokCredential
import oauth.MfaDeviceInfo
import oauth.MfaMethod
import oauth.OAuth2Request
import okio.ByteString.Companion.toByteString
import timeutil.fallbackExpiry

/**
 * The three constructor values are shared by every call: the client holder picks the gRPC service,
 * callOptions goes with each call, and contextProvider gives the request context where the caller
 * passes none.
 */
class ObleBexServiceImpl(
    internal val clientProvider: ClientProvider,
    internal val callOptions: Analytics,
    internal val contextProvider: RequestContextProvider,
) {
    /**
     * Puts the raw token inside the OAuthDataToken, SessionAuth and CreateSessionRequest layers
     * that createSession expects.
     */
    suspend fun createSessionWithToken(
        ctx: RequestContext,
        token: String,
    ): ApiResult<AuthResult> =
        createSession(
            ctx,
            CreateSessionRequest(auth = SessionAuth(oauthDataToken = OAuthDataToken(token))),
        )

    suspend fun createSession(
        ctx: RequestContext,
        request: CreateSessionRequest,
    ): ApiResult<AuthResult> {
        val result =
            clientProvider
                .authFrontendClient
                .callGrokGrpc(ctx, callOptions, "create_session") { createSession(request) }

        KermitLogger.debug("ObleBexServiceImpl - createSession result: $result")

        // flatMap passes a failed call through unchanged and lets toAuthResult fail on its own as
        // well.
        return result.flatMap { it.toAuthResult() }
    }

    suspend fun exchangeGoogleIdToken(
        googleIdToken: String,
        oauthDataToken: String?,
    ): ApiResult<AuthResult> {
        KermitLogger.debug("ObleBexServiceImpl - exchangeGoogleIdToken, oauthDataToken present: ${oauthDataToken != null}")

        // The context comes from the provider, since callers of this method pass none.
        val ctx = contextProvider.get()
        // With no oauth data token, the session is built from the Google ID token and marked
        // anonymous. When a token is present, the Google ID token is not sent at all.
        if (oauthDataToken == null) {
            val request =
                CreateSessionRequest(
                    auth =
                        SessionAuth(idToken = IdTokenHolder(googleIdToken)),
                    anonymous = true,
                )

            return createSession(ctx, request)
        }
        return createSessionWithToken(ctx, oauthDataToken)
    }

    suspend fun createAnonUser(): ApiResult<AnonCredential> {
        // The 32 random bytes become the secp256k1 private key. It lives only in this local and is
        // used again below to sign the challenge.
        val random = SecureRandom()
        val privateKeyBytes = ByteArray(32)
        random.nextBytes(privateKeyBytes)
        val publicKeyBytes = Secp256k1.pubkeyCreate(privateKeyBytes)
        val publicKey = publicKeyBytes.toByteString()

        val result =
            clientProvider
                .authFrontendClient
                .callGrokGrpc(null, callOptions, "create_anon_user") { createAnonUser(publicKey) }

        // On failure the result is returned as is, and the new private key is dropped with it.
        when (result) {
            is ApiFailure -> return result
            is ApiSuccess -> {
                val (grokCredential, email) = result.value

                // Sign the SHA-256 digest of the server challenge with the new private key
                val data = grokCredential.data
                val sha256 = MessageDigest.getInstance("SHA-256")
                sha256.update(data.toByteArray())
                val hashedData = sha256.digest()
                // SHA-256 yields 32 bytes, which is the message length secp256k1 signing takes.
                val signature =
                    Secp256k1
                        .sign(hashedData, privateKeyBytes)
                        .toByteString()
                // When the server sends no expiry, fallbackExpiry works one out from the current
                // time and the system time zone. Only whole seconds are kept, because the Instant
                // is rebuilt with zero nanoseconds.
                val epochSecond =
                    grokCredential.expiry?.epochSecond
                        ?: fallbackExpiry(Clock.System.now(), TimeZone.currentSystemDefault()).epochSeconds
                // The email returned by the server becomes the user ID. The challenge bytes and
                // the signature are both base64-encoded.
                val anonCredential =
                    AnonCredential(
                        userId = email,
                        grokData = grokCredential.data.base64(),
                        signature = signature.base64(),
                        expiry = Instant.fromEpochSeconds(epochSecond, 0),
                    )
                KermitLogger.debug("New Anon Credentials: ${anonCredential.userId}")
                return ApiSuccess(anonCredential)
            }
        }
    }

    suspend fun getAuthUrl(authTarget: AuthTarget): ApiResult<OAuth2Request> {
        val result =
            when (authTarget) {
                // The when gives the result value, so each AuthTarget case must have a branch. X
                // is the only case handled.
                AuthTarget.X -> {
                    val authProvider = AuthProvider.X_ANDROID
                    KermitLogger.debug("ObleBexServiceImpl - Getting auth URL for provider: $authProvider")

                    clientProvider
                        .authFrontendClient
                        .callGrokGrpc(null, callOptions, "get_auth_url") { getAuthUrl(AuthProvider.X_ANDROID) }
                }
            }
        KermitLogger.debug("ObleBexServiceImpl - Getting auth URL result: $result")

        // Only auth_url and oauth2_cookie from the response are carried into the OAuth2Request.
        return when (result) {
            is ApiFailure -> result
            is ApiSuccess -> ApiSuccess(OAuth2Request(result.value.auth_url, result.value.oauth2_cookie))
        }
    }

    suspend fun getFullUserProfile(credential: GrokCredential): ApiResult<GrokCredential> {
        val result =
            clientProvider
                .authFrontendClient
                .callGrokGrpc(contextProvider.get(), callOptions, "get_user") { getUser() }

        when (result) {
            is ApiFailure -> return result
            is ApiSuccess -> {
                val user = result.value
                KermitLogger.debug("ObleBexServiceImpl - getFullUserProfile user: $user")
                // A null or blank user_id throws an exception instead of returning an ApiFailure,
                // so callers must be ready for it.
                val id = if (!user.user_id.isNullOrBlank()) user.user_id else throw IllegalStateException("User ID is null")
                // The image value is handled in three ways. A path such as "users/a.png" gets the
                // asset host put in front of it directly. Any other non-blank value is looked up
                // through getProfileImageUrl, and the raw value is kept if that lookup fails. A
                // blank value stays blank.
                val profileImageUrl =
                    if (user.profileImage.startsWith("users/")) {
                        "https://assets.example/${user.profileImage}"
                    } else if (user.profileImage.isNotBlank()) {
                        when (val imageResult = getProfileImageUrl(ctx = contextProvider.get(), imageUrl = user.profileImage)) {
                            is ApiFailure -> user.profileImage
                            is ApiSuccess -> imageResult.value
                        }
                    } else {
                        user.profileImage
                    }
                KermitLogger.debug("ObleBexServiceImpl - getFullUserProfile profileImageUrl: $profileImageUrl")

                val billingClient = clientProvider.subscriptionsClient

                // If fetching subscriptions fails, the error is logged and an empty
                // GetSubscriptionsResponse is used instead, so the profile still succeeds.
                val subscriptions =
                    when (
                        val subResult =
                            billingClient.callGrokGrpc(contextProvider.get(), callOptions, "get_subscriptions") { getSubscriptions() }
                    ) {
                        is ApiFailure -> {
                            KermitLogger.e("Failed to get subscriptions: ${subResult.message}", subResult.cause)
                            GetSubscriptionsResponse()
                        }
                        is ApiSuccess -> subResult.value
                    }
                KermitLogger.debug("ObleBexServiceImpl - getFullUserProfile Subscriptions: $subscriptions")

                // The session ID, status and expiry are copied from the credential passed in. The
                // name, email and username fields come from the fetched user.
                val newCredential =
                    GrokCredential(
                        userId = id,
                        sessionId = credential.sessionId,
                        clientId = credential.accessToken,
                        status = credential.status,
                        expiry = credential.expiry,
                        username = user.xUsername,
                        email = user.email,
                        firstName = user.givenName,
                        lastName = user.familyName,
                        profileImage = profileImageUrl,
                        subscriptions = subscriptions,
                    )
                return ApiSuccess(newCredential)
            }
        }
    }

    /**
     * Two map steps pull out file_uri and then put the asset host in front of it. A failure passes
     * through both steps untouched.
     */
    suspend fun getProfileImageUrl(
        ctx: RequestContext,
        imageUrl: String,
    ): ApiResult<String> =
        clientProvider
            .chatClient
            .callGrokGrpc(ctx, callOptions, "get_file_metadata") { getFileMetadata(imageUrl) }
            .map { it.file_uri }
            .map { fileUri -> "https://assets.example/$fileUri" }

    /**
     * The flatMap lambda always returns ApiSuccess, so only a failed gRPC call gives an ApiFailure
     * here.
     */
    suspend fun listMfaDevices(): ApiResult<List<MfaDeviceInfo>> =
        clientProvider
            .authFrontendClient
            .callGrokGrpc(contextProvider.get(), callOptions, "list_mfa_devices") { listMfaDevices() }
            .flatMap { resp ->
                val devices =
                    resp.devices.map { device ->
                        MfaDeviceInfo(
                            deviceId = device.id,
                            deviceName = device.name,
                            method =
                                when (device.type) {
                                    // Each MfaDeviceType value needs its own branch here, because
                                    // the when gives the method value.
                                    MfaDeviceType.TOTP -> MfaMethod.Totp
                                    MfaDeviceType.WEBAUTHN -> MfaMethod.WebAuthn
                                },
                            createdAt = device.createdAt?.toKotlinInstant(),
                        )
                    }
                ApiSuccess(devices)
            }

    /**
     * The return type is inferred, and only the challenge field of the response reaches the
     * caller.
     */
    suspend fun startMfaVerification(pendingSessionId: String) =
        clientProvider
            .authFrontendClient
            .callGrokGrpc(contextProvider.get(), callOptions, "start_mfa_verification") {
                startMfaVerification(pendingSessionId)
            }.map { resp -> resp.challenge }
}
