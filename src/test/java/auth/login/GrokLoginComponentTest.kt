package auth.login

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.subscription.GrokAnalyticsImpl
import app.subscription.ModelRepository
import auth.mgmt.AuthProvider
import auth_frontend.GetAuthUrlRequest
import auth_frontend.GetAuthUrlResponse
import chat.ChatState
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.squareup.wire.GrpcClient
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import credential.CredentialStore
import grok.grpc.ClientProvider
import inject.RequestContextProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import navigation.RedirectTarget
import oblebex.ObleBexServiceImpl
import okhttp3.ExperimentalOkHttpApi
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okio.Buffer
import okio.GzipSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourceContext

@OptIn(ExperimentalOkHttpApi::class)
@RunWith(RobolectricTestRunner::class)
class GrokLoginComponentTest {
    /** The auth server on loopback: GetAuthUrl answers with the sign-in page of the provider asked for. */
    private val server = MockWebServer().apply {
        protocols = listOf(Protocol.H2_PRIOR_KNOWLEDGE)
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A gRPC frame: compressed flag, length, message (gzip when flagged).
                val body = request.body
                val compressed = body.readByte().toInt() == 1
                val frame = Buffer().write(body.readByteString(body.readInt().toLong()))
                val message = if (compressed) Buffer().apply { writeAll(GzipSource(frame)) }.readByteString() else frame.readByteString()
                val provider = GetAuthUrlRequest.ADAPTER.decode(message).provider
                val answer = GetAuthUrlResponse.ADAPTER.encode(
                    GetAuthUrlResponse("https://auth.example/sign-in/${provider.name}", "cookie-${provider.value}"),
                )
                return MockResponse.Builder()
                    .addHeader("content-type", "application/grpc")
                    .body(Buffer().writeByte(0).writeInt(answer.size).write(answer))
                    .trailers(Headers.headersOf("grpc-status", "0"))
                    .build()
            }
        }
    }

    @After
    fun stop() = server.close()

    @Test
    fun nativeLoginFetchesTheAuthUrlAndLaunchesIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(
                app,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test")
                    .setApiKey("AIzaSy00000000000000000000000000000000").build(),
            )
        }
        runBlocking { Statsig.initialize(app, "client-test", StatsigUser(), StatsigOptions(initializeOffline = true)) }
        val store = CredentialStore(app, "test.account")
        val analytics = GrokAnalyticsImpl(kotlinx.coroutines.CoroutineScope(Dispatchers.IO), app, ChatState(), store, ModelRepository())
        analytics.mixpanel = MixpanelAPI.getInstance(app, "test-token", false)
        val grpcClient = GrpcClient.Builder()
            .client(OkHttpClient.Builder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build())
            .baseUrl(server.url("/"))
            .build()
        val service = ObleBexServiceImpl(ClientProvider(grpcClient), analytics, RequestContextProvider(store))
        val pendingAuthUrl = PendingAuthUrl()
        val lifecycle = LifecycleRegistry().apply { resume() }
        val component = GrokLoginComponent(
            DefaultComponentContext(lifecycle),
            RedirectTarget(),
            { },
            service,
            store,
            pendingAuthUrl,
            analytics,
            analytics,
            Dispatchers.Unconfined,
            ResourceContext(app),
        )

        component.startNativeLogin()
        val event = runBlocking { withTimeout(20_000) { component.getMfaState().first() } }

        assertEquals(SsoLaunchEvent("https://auth.example/sign-in/X_ANDROID"), event)
        assertEquals("cookie-1", pendingAuthUrl.url)
        assertEquals("cookie-1", component.getState().value.form.pendingAuthUrl)
        assertEquals("/auth_frontend.AuthFrontend/GetAuthUrl", server.takeRequest(1, TimeUnit.SECONDS)?.path)
    }
}
