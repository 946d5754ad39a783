package auth.login

import ai.x.grok.GrokApplication
import android.app.Application
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.test.core.app.ApplicationProvider
import auth.mgmt.AuthProvider
import auth_frontend.CreateSessionRequest
import auth_frontend.CreateSessionResponse
import auth_frontend.FinishMfaVerificationRequest
import auth_frontend.GetAuthUrlRequest
import auth_frontend.GetAuthUrlResponse
import auth_frontend.ListMfaDevicesResponse
import auth_frontend.MfaDevice
import auth_frontend.SessionState
import auth_frontend.User
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.squareup.wire.GrpcClient
import credential.CredentialStore
import grok.grpc.ClientProvider
import inject.RequestContextProvider
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import melbedor.GetSubscriptionsResponse
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import navigation.RedirectTarget
import oauth.GrokCredential
import oauth.SessionStatus
import oblebex.ObleBexServiceImpl
import okhttp3.ExperimentalOkHttpApi
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okio.Buffer
import okio.ByteString
import okio.GzipSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pellevo.FileMetadata
import pellevo.GetFileMetadataRequest
import resources.ResourceContext

@OptIn(ExperimentalOkHttpApi::class)
@RunWith(RobolectricTestRunner::class)
class GrokLoginComponentTest {
    /** What reached the stand-in servers: the gRPC path, the authorization header, the request message. */
    private val calls = CopyOnWriteArrayList<Triple<String, String?, ByteString>>()

    /** The auth and chat servers on loopback: each call is answered from its request, by its path. */
    private val server = MockWebServer().apply {
        protocols = listOf(Protocol.H2_PRIOR_KNOWLEDGE)
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A gRPC frame: compressed flag, length, message (gzip when flagged).
                val body = request.body
                val compressed = body.readByte().toInt() == 1
                val frame = Buffer().write(body.readByteString(body.readInt().toLong()))
                val message = if (compressed) Buffer().apply { writeAll(GzipSource(frame)) }.readByteString() else frame.readByteString()
                val path = request.path!!
                calls += Triple(path, request.headers["authorization"], message)
                val answer = answer(path.substringAfterLast('/'), message)
                return MockResponse.Builder()
                    .addHeader("content-type", "application/grpc")
                    .body(Buffer().writeByte(0).writeInt(answer.size).write(answer))
                    .trailers(Headers.headersOf("grpc-status", "0"))
                    .build()
            }
        }
    }

    private fun answer(method: String, message: ByteString): ByteString = when (method) {
        "GetAuthUrl" -> {
            val provider = GetAuthUrlRequest.ADAPTER.decode(message).provider
            GetAuthUrlResponse.ADAPTER.encodeByteString(
                GetAuthUrlResponse("https://auth.example/sign-in/${provider.name}", "cookie-${provider.value}"),
            )
        }
        // A Google ID token opens a session that waits for its second factor.
        "CreateSession" -> CreateSessionResponse.ADAPTER.encodeByteString(
            CreateSessionResponse(
                session_id = "session-for-" + CreateSessionRequest.ADAPTER.decode(message).auth!!.idToken!!.id_token,
                user_id = "user-1",
                state = SessionState.SESSION_STATE_MFA_PENDING,
                client_id = "token-1",
            ),
        )
        "ListMfaDevices" -> ListMfaDevicesResponse.ADAPTER.encodeByteString(
            ListMfaDevicesResponse(listOf(MfaDevice(id = "device-1", name = "Phone"))),
        )
        "FinishMfaVerification" -> ByteString.EMPTY
        "GetUser" -> User.ADAPTER.encodeByteString(User(user_id = "user-1", givenName = "Ada", profileImage = "file-7"))
        "GetFileMetadata" -> {
            val fileId = GetFileMetadataRequest.ADAPTER.decode(message).file_id
            FileMetadata.ADAPTER.encodeByteString(FileMetadata(file_metadata_id = fileId, file_uri = "files/$fileId.png"))
        }
        "GetSubscriptions" -> GetSubscriptionsResponse.ADAPTER.encodeByteString(GetSubscriptionsResponse())
        else -> error("unexpected call $method")
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val store = CredentialStore(app, "test.account")
    private val finished = CountDownLatch(1)

    @After
    fun stop() = server.close()

    private fun loginComponent(): GrokLoginComponent {
        // The application's analytics, set up as the app sets them up.
        val analytics = (app as GrokApplication).application.grokAnalytics
        val grpcClient = GrpcClient.Builder()
            .client(OkHttpClient.Builder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build())
            .baseUrl(server.url("/"))
            .build()
        val service = ObleBexServiceImpl(ClientProvider(grpcClient), analytics, RequestContextProvider(store))
        return GrokLoginComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }),
            RedirectTarget(),
            { finished.countDown() },
            service,
            store,
            PendingAuthUrl(),
            analytics,
            analytics,
            Dispatchers.Unconfined,
            ResourceContext(app),
        )
    }

    @Test
    fun nativeLoginFetchesTheAuthUrlAndLaunchesIt() {
        val component = loginComponent()

        component.startNativeLogin()
        val event = runBlocking { withTimeout(20_000) { component.getMfaState().first() } }

        assertEquals(SsoLaunchEvent("https://auth.example/sign-in/X_ANDROID"), event)
        assertEquals("cookie-1", component.pendingAuthUrl.url)
        assertEquals("cookie-1", component.getState().value.form.pendingAuthUrl)
        assertEquals(listOf("/auth_frontend.AuthFrontend/GetAuthUrl"), calls.map { it.first })
    }

    @Test
    fun googleSignInWithASecondFactorConfirmsTheSessionAndLoadsTheProfile() {
        val component = loginComponent()
        val google = GoogleIdTokenCredential.Builder().setId("ada@example.com").setIdToken("google-token").build()

        // The Google credential opens a pending session, whose devices the screen then lists.
        runBlocking { component.handleCredentialResponse(GetCredentialResponse(CustomCredential(google.type, google.data)), null) }
        assertEquals(listOf("device-1"), component.getState().value.mfa!!.options.map { it.id })

        component.onCodeChanged("123456")
        component.submitMfaCode()
        assertTrue("the login did not finish", finished.await(20, TimeUnit.SECONDS))

        val session = store.credentialState.value as GrokCredential
        assertEquals(SessionStatus.Confirmed, session.status)
        assertEquals("session-for-google-token", session.sessionId)
        assertEquals("Ada", session.userGivenName)
        assertEquals("https://assets.example/files/file-7.png", session.userProfileImage)
        val finish = calls.single { it.first == "/auth_frontend.AuthFrontend/FinishMfaVerification" }
        assertEquals("Bearer token-1", finish.second)
        assertEquals("123456", FinishMfaVerificationRequest.ADAPTER.decode(finish.third).code)
        assertTrue(calls.any { it.first == "/pellevo.ChatService/GetFileMetadata" })
    }
}
