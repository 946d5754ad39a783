// Stands in for the auth server (auth_frontend.AuthFrontend) and the sign-in pages it sends the browser to: it makes
// anonymous users from their public keys (with a challenge for them to sign), accounts from what the sign-in pages and
// Google ID tokens name, sessions for them, and asks for the second factor of an account that has an authenticator. A
// Google sign-in for an account that signs in otherwise opens no session: it names the account's ways in, and a token that
// makes a new account for that Google account.
@file:OptIn(okhttp3.ExperimentalOkHttpApi::class)

package server

import auth.mgmt.AuthProvider
import auth.mgmt.MfaRequest
import auth_frontend.AnonChallenge
import auth_frontend.CreateAnonUserRequest
import auth_frontend.CreateAnonUserResponse
import auth_frontend.CreateSessionRequest
import auth_frontend.CreateSessionResponse
import auth_frontend.FinishMfaVerificationRequest
import auth_frontend.GetAuthUrlRequest
import auth_frontend.GetAuthUrlResponse
import auth_frontend.GetUserRequest
import auth_frontend.ListMfaDevicesRequest
import auth_frontend.ListMfaDevicesResponse
import auth_frontend.MfaDevice
import auth_frontend.SessionState
import auth_frontend.StartMfaVerificationResponse
import auth.User
import com.squareup.wire.GrpcStatus
import com.squareup.wire.ProtoAdapter
import fr.acinq.secp256k1.Secp256k1
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString
import server.StandInServer.Companion.form
import server.StandInServer.Companion.redirect
import server.StandInServer.Companion.refuse

class AuthService(private val server: StandInServer) {
    /** A user with an account: found by the email or the X name a sign-in names. */
    class Account(val userId: String, val email: String, val xUsername: String, val givenName: String, val familyName: String) {
        val authenticators: MutableList<Authenticator> = CopyOnWriteArrayList()

        /** How the account has signed in (EMAIL, X, GOOGLE); one a test made and never signed in with has none. */
        val methods: MutableSet<String> = java.util.concurrent.CopyOnWriteArraySet()

        /** The profile GetUser answers with (prod_auth.User): who the user is, as far as the stand-in knows. */
        val user get() = User(
            userId, null, email, "", givenName, familyName, "", "", xUsername, "", false, 0, null, emptyList(), "",
            null, null, "", null, null, null, null, null, null, false, null, false, ByteString.EMPTY,
        )
    }

    /** A second factor: an authenticator app, whose six-digit codes change every 30 seconds (TOTP). */
    class Authenticator(val id: String, val name: String, private val secret: ByteArray, val createdAt: Instant) {
        /** The code the user's authenticator shows at [time]. */
        fun code(time: Instant = Instant.now()): String {
            val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(secret, "HmacSHA1")) }
            val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(time.epochSecond / 30).array())
            val offset = hash.last().toInt() and 0xf
            return "%06d".format((ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff) % 1_000_000)
        }
    }

    class Session(val id: String, val token: String, val account: Account, @Volatile var state: SessionState, val expiry: Instant) {
        /** The challenge of the second-factor verification started for it (StartMfaVerification); null before. */
        @Volatile var verification: String? = null
    }

    class AnonUser(val id: String, val publicKey: ByteString, val challenge: ByteString, val expiry: Instant)

    val accounts: MutableList<Account> = CopyOnWriteArrayList()
    val anonUsers = ConcurrentHashMap<String, AnonUser>()

    /** Sessions by their token (what the app sends as its bearer). */
    val sessions = ConcurrentHashMap<String, Session>()

    /** The sign-ins under way, by their state: the provider's sign-in page was handed out. */
    private val signIns = ConcurrentHashMap<String, AuthProvider>()

    /** The codes the sign-in pages handed the app; each opens one session. */
    private val codes = ConcurrentHashMap<String, Account>()

    /** The Google sign-ins refused for an account that signs in otherwise, by the token that makes a new account for each. */
    private val pendingAccounts = ConcurrentHashMap<String, Account>()

    private val ids = AtomicInteger()
    private val random = SecureRandom()

    private fun id(kind: String) = "$kind-${ids.incrementAndGet()}"

    private fun secret(): String = ByteArray(16).also(random::nextBytes).toByteString().hex()

    init {
        fun <Req : Any, Resp : Any> unary(name: String, request: ProtoAdapter<Req>, response: ProtoAdapter<Resp>, answer: (StandInServer.Call, Req) -> Resp) =
            server.method("/auth_frontend.AuthFrontend/$name", request, response) { call, req -> listOf(answer(call, req)) }
        unary("CreateAnonUser", CreateAnonUserRequest.ADAPTER, CreateAnonUserResponse.ADAPTER) { _, req -> createAnonUser(req.public_key) }
        unary("GetAuthUrl", GetAuthUrlRequest.ADAPTER, GetAuthUrlResponse.ADAPTER) { _, req -> authUrl(req.provider) }
        unary("CreateSession", CreateSessionRequest.ADAPTER, CreateSessionResponse.ADAPTER) { _, req -> createSession(req) }
        unary("GetUser", GetUserRequest.ADAPTER, User.ADAPTER) { call, _ -> session(call, confirmed = true).account.user }
        unary("ListMfaDevices", ListMfaDevicesRequest.ADAPTER, ListMfaDevicesResponse.ADAPTER) { call, _ ->
            ListMfaDevicesResponse(session(call).account.authenticators.map { MfaDevice(it.id, it.name, createdAt = it.createdAt) })
        }
        unary("StartMfaVerification", MfaRequest.ADAPTER, StartMfaVerificationResponse.ADAPTER) { call, req ->
            val session = session(call)
            if (req.account_id != session.id) refuse(GrpcStatus.NOT_FOUND, "No pending session ${req.account_id}")
            StartMfaVerificationResponse(secret().also { session.verification = it })
        }
        unary("FinishMfaVerification", FinishMfaVerificationRequest.ADAPTER, ProtoAdapter.EMPTY) { call, req -> finishMfa(call, req) }
        server.page("/oauth2/authorize") { _, url -> providerPage(url) }
        server.page("/sign-in") { _, url -> emailPage(url) }
    }

    /** The account with this email or X name, made on its first sign-in. */
    @Synchronized
    fun account(email: String = "", xUsername: String = "", givenName: String = "", familyName: String = ""): Account =
        accounts.firstOrNull { (email.isNotEmpty() && it.email == email) || (xUsername.isNotEmpty() && it.xUsername == xUsername) }
            ?: Account(id("user"), email, xUsername, givenName, familyName).also { accounts += it }

    /** Sets up an authenticator app for [account]: its sessions wait for a code from then on. */
    fun addAuthenticator(account: Account, name: String): Authenticator =
        Authenticator(id("device"), name, ByteArray(20).also(random::nextBytes), Instant.now()).also { account.authenticators += it }

    private fun createAnonUser(publicKey: ByteString): CreateAnonUserResponse {
        if (publicKey.size != 33 && publicKey.size != 65) refuse(GrpcStatus.INVALID_ARGUMENT, "Not a public key")
        val user = AnonUser(id("anon"), publicKey, ByteArray(32).also(random::nextBytes).toByteString(), Instant.now() + Duration.ofDays(30))
        anonUsers[user.id] = user
        return CreateAnonUserResponse(AnonChallenge(user.challenge, user.expiry), user.id)
    }

    /** The session a call's bearer token names; a confirmed one where [confirmed]. */
    fun session(call: StandInServer.Call, confirmed: Boolean = false): Session {
        val token = call.headers["authorization"]?.removePrefix("Bearer ")
        val session = token?.let { sessions[it] } ?: refuse(GrpcStatus.UNAUTHENTICATED, "No session for this call")
        if (confirmed && session.state != SessionState.SESSION_STATE_CONFIRMED) refuse(GrpcStatus.PERMISSION_DENIED, "The session waits for its second factor")
        return session
    }

    /**
     * The user a call comes from, as its headers prove it: the account of the confirmed session its bearer token names,
     * or the anonymous user whose challenge it carries signed with that user's key (the SHA-256 of the challenge).
     */
    fun caller(call: StandInServer.Call): String {
        val anonId = call.headers["x-anon-user-id"]
        if (anonId == null || call.headers["authorization"] != null) return session(call, confirmed = true).account.userId
        val user = anonUsers[anonId] ?: refuse(GrpcStatus.UNAUTHENTICATED, "No anonymous user $anonId")
        val challenge = call.headers["x-anon-challenge"]?.decodeBase64()
        val signature = call.headers["x-anon-signature"]?.decodeBase64()
        if (challenge != user.challenge || signature == null ||
            !Secp256k1.verify(signature.toByteArray(), challenge.sha256().toByteArray(), user.publicKey.toByteArray())
        ) {
            refuse(GrpcStatus.UNAUTHENTICATED, "The anonymous user's signature does not hold")
        }
        return user.id
    }

    private fun authUrl(provider: AuthProvider): GetAuthUrlResponse {
        if (provider == AuthProvider.AUTH_PROVIDER_INVALID) refuse(GrpcStatus.INVALID_ARGUMENT, "No provider")
        val state = secret()
        signIns[state] = provider
        val url = server.url.newBuilder("oauth2/authorize")!!.addQueryParameter("provider", provider.name).addQueryParameter("state", state).build()
        return GetAuthUrlResponse(url.toString(), state)
    }

    /** The provider's sign-in page: asks for the user's name there, then sends the browser back to the app with a code. */
    private fun providerPage(url: okhttp3.HttpUrl): mockwebserver3.MockResponse {
        val state = url.queryParameter("state").orEmpty()
        val provider = signIns[state] ?: return redirect("$APP_LINK?error=invalid_request")
        val username = url.queryParameter("username") ?: return form("Sign in with $provider", "username", mapOf("state" to state))
        signIns.remove(state)
        return redirect("$APP_LINK?code=${code(account(xUsername = username, givenName = username).also { it.methods += "X" })}&state=$state")
    }

    /** The email sign-in page: asks for the email, then sends the browser back to the app link [redirect] names. */
    private fun emailPage(url: okhttp3.HttpUrl): mockwebserver3.MockResponse {
        val app = url.queryParameter("redirect") ?: return mockwebserver3.MockResponse.Builder().code(400).body("No redirect").build()
        val email = url.queryParameter("email") ?: return form("Sign in with email", "email", mapOf("redirect" to app))
        return redirect("$app://login?code=${code(account(email = email).also { it.methods += "EMAIL" })}&state=${secret()}")
    }

    private fun code(account: Account): String = secret().also { codes[it] = account }

    private fun createSession(request: CreateSessionRequest): CreateSessionResponse {
        val auth = request.auth ?: refuse(GrpcStatus.INVALID_ARGUMENT, "Nothing to sign in with")
        val oauthCode = auth.oauthDataToken?.token
        val idToken = auth.idToken?.id_token
        val account = when {
            oauthCode != null -> codes.remove(oauthCode) ?: pendingAccounts.remove(oauthCode)?.also { accounts += it }
                ?: refuse(GrpcStatus.UNAUTHENTICATED, "This sign-in link is not valid (any more)")
            idToken != null -> googleAccount(idToken)
            else -> refuse(GrpcStatus.INVALID_ARGUMENT, "Nothing to sign in with")
        }
        // A Google sign-in for an account that signs in otherwise opens no session: it names those ways, and a token
        // that makes a new account for this Google account instead.
        if (idToken != null && account.methods.isNotEmpty() && "GOOGLE" !in account.methods) {
            val pending = Account(id("user"), account.email, "", account.givenName, account.familyName).also { it.methods += "GOOGLE" }
            return CreateSessionResponse(existing_login_methods = account.methods.toList(), pending_token = secret().also { pendingAccounts[it] = pending })
        }
        if (idToken != null) account.methods += "GOOGLE"
        val state = if (account.authenticators.isEmpty()) SessionState.SESSION_STATE_CONFIRMED else SessionState.SESSION_STATE_MFA_PENDING
        val session = Session(id("session"), secret(), account, state, Instant.now() + Duration.ofDays(30))
        sessions[session.token] = session
        return CreateSessionResponse(session.id, account.userId, state, session.expiry, session.token)
    }

    /** The account a Google ID token names (its claims: email, given and family name). */
    private fun googleAccount(idToken: String): Account {
        val claims = try {
            Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(idToken.split('.')[1]))).jsonObject
        } catch (e: Exception) {
            refuse(GrpcStatus.UNAUTHENTICATED, "Not a Google ID token")
        }
        fun claim(name: String) = claims[name]?.jsonPrimitive?.content.orEmpty()
        if (claim("email").isEmpty()) refuse(GrpcStatus.UNAUTHENTICATED, "The Google ID token names no account")
        // The account this Google account signs in to, else the one with its email.
        return accounts.firstOrNull { it.email == claim("email") && "GOOGLE" in it.methods }
            ?: account(email = claim("email"), givenName = claim("given_name"), familyName = claim("family_name"))
    }

    private fun finishMfa(call: StandInServer.Call, request: FinishMfaVerificationRequest) {
        val session = if (request.session_id.isEmpty()) session(call) else sessions.values.firstOrNull { it.id == request.session_id }
            ?: refuse(GrpcStatus.NOT_FOUND, "No session ${request.session_id}")
        if (session.verification == null) refuse(GrpcStatus.FAILED_PRECONDITION, "No verification was started for this session")
        val now = Instant.now()
        // The code of this 30 seconds or of the last.
        val valid = session.account.authenticators.any { it.code(now) == request.code || it.code(now.minusSeconds(30)) == request.code }
        if (!valid) refuse(GrpcStatus.PERMISSION_DENIED, "The code is not valid")
        session.state = SessionState.SESSION_STATE_CONFIRMED
    }

    companion object {
        /** Where the provider's sign-in page sends the browser back to: the app's sign-in link. */
        const val APP_LINK = "example-app://login"
    }
}
