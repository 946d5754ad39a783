package app.chat2

import ai.x.grok.GrokApplication
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.dispatch2.FileUploader
import com.squareup.wire.GrpcClient
import conversation.ConversationRepository
import credential.CredentialStore
import dagger.Lazy
import files.FilePreferences
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Clock
import melbedor.GetSubscriptionsResponse
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import models.ModelCatalog
import oauth.GrokCredential
import oauth.SessionStatus
import oblebex.AnonymousCredentialGenerator
import oblebex.CredentialGenerator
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
import pellevo.AddResponseRequest
import pellevo.AddResponseResponse
import pellevo.ChatClient
import pellevo.Conversation
import pellevo.CreateConversationAndRespondRequest
import pellevo.CreateConversationAndRespondResponseChunk
import pellevo.FollowUpSuggestion
import pellevo.FollowUpSuggestions
import pellevo.LoadResponsesRequest
import pellevo.LoadResponsesResponse
import pellevo.Response
import services.ChatStreamClient
import util.AttachmentMessageUtil
import util.ExceptionMessageUtil
import web.UrlResolver

@OptIn(ExperimentalOkHttpApi::class)
@RunWith(RobolectricTestRunner::class)
class GrokChatControllerTest {
    /** What reached the chat server: the gRPC method and the request message. */
    private val calls = CopyOnWriteArrayList<Pair<String, ByteString>>()

    /** The chat server on loopback: each call is answered from its request, streams as several frames. */
    private val server = MockWebServer().apply {
        protocols = listOf(Protocol.H2_PRIOR_KNOWLEDGE)
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body
                val compressed = body.readByte().toInt() == 1
                val frame = Buffer().write(body.readByteString(body.readInt().toLong()))
                val message = if (compressed) Buffer().apply { writeAll(GzipSource(frame)) }.readByteString() else frame.readByteString()
                val method = request.path!!.substringAfterLast('/')
                calls += method to message
                // A message in an existing conversation is refused: the server is busy.
                if (method == "AddResponse") {
                    return MockResponse.Builder()
                        .addHeader("content-type", "application/grpc")
                        .addHeader("grpc-status", "8")
                        .addHeader("grpc-message", "Too many requests")
                        .build()
                }
                val frames = Buffer()
                for (answer in answer(method, message)) frames.writeByte(0).writeInt(answer.size).write(answer)
                return MockResponse.Builder()
                    .addHeader("content-type", "application/grpc")
                    .body(frames)
                    .trailers(Headers.headersOf("grpc-status", "0"))
                    .build()
            }
        }
    }

    private fun answer(method: String, message: ByteString): List<ByteString> = when (method) {
        // A new conversation: the echo of the user's message, two tokens, the finished answer
        // (whose text came in the tokens).
        "CreateConversationAndRespond" -> {
            val query = CreateConversationAndRespondRequest.ADAPTER.decode(message).message
            listOf(
                AddResponseResponse(user_response = Response(response_id = "r-user", sender = "human", message = query)),
                AddResponseResponse(token = "You said: "),
                AddResponseResponse(token = query),
                AddResponseResponse(
                    model_response = Response(response_id = "r-model", parent_response_id = "r-user"),
                    follow_up_suggestions = FollowUpSuggestions(listOf(FollowUpSuggestion("Tell me more"))),
                ),
            ).mapIndexed { i, chunk ->
                val conversation = if (i == 0) Conversation(conversation_id = "conv-1") else null
                CreateConversationAndRespondResponseChunk.ADAPTER.encodeByteString(CreateConversationAndRespondResponseChunk(conversation, chunk))
            }
        }
        "LoadResponses" -> {
            val id = LoadResponsesRequest.ADAPTER.decode(message).conversation_id
            listOf(
                LoadResponsesResponse.ADAPTER.encodeByteString(
                    LoadResponsesResponse(
                        listOf(
                            Response(response_id = "u1", sender = "human", message = "What is in $id?"),
                            Response(response_id = "m1", sender = "assistant", parent_response_id = "u1", message = "Two turns."),
                        ),
                    ),
                ),
            )
        }
        else -> error("unexpected call $method")
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Where the analytics and the calls run. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() {
        scope.cancel()
        server.close()
    }

    private fun controller(): GrokChatController {
        val store = CredentialStore(app, "test.account")
        // A signed-in user: no anonymous credential is made before a call.
        runBlocking {
            store.save(
                GrokCredential(
                    "user-1", "session-1", "token-1", SessionStatus.Confirmed, Clock.System.now() + 1.hours,
                    null, null, "Ada", null, null, GetSubscriptionsResponse(),
                ),
            )
        }
        val analytics = (app as GrokApplication).application.grokAnalytics
        val grpcClient = GrpcClient.Builder()
            .client(OkHttpClient.Builder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build())
            .baseUrl(server.url("/"))
            .build()
        val chatClient = grpcClient.create(ChatClient::class)
        val credentials = AnonymousCredentialGenerator(app, store, analytics, CredentialGenerator { error("no anonymous user wanted") })
        return GrokChatController(
            ConversationRepository(chatClient),
            FileUploader(),
            object : FilePreferences {},
            analytics,
            Lazy { ExceptionMessageUtil(app) },
            Lazy { AttachmentMessageUtil(app) },
            object : SessionStore {
                override suspend fun observe(controller: GrokChatController) = Unit
            },
            object : UrlResolver {},
            ChatStreamClient(chatClient, analytics, credentials, scope),
            object : ModelCatalog {
                override fun models() = emptyList<app.grok.GrokModel>()
            },
            object : EventBus {
                override suspend fun observe(controller: GrokChatController) = Unit
            },
            SupervisorJob() + Dispatchers.IO,
        )
    }

    @Test
    fun aSentMessageStartsAConversationAndShowsTheStreamedAnswer() {
        val controller = controller()

        controller.sendMessage("Hello")
        val state = runBlocking {
            withTimeout(20_000) { controller.uiState.first { it.messages.singleOrNull()?.agentMessage?.id == "r-model" } }
        }

        assertEquals("conv-1", state.conversationId)
        assertEquals("r-model", state.previousResponseId)
        val turn = state.messages.single()
        assertEquals("r-user", turn.userMessage.id)
        assertEquals("Hello", turn.userMessage.message)
        assertEquals("You said: Hello", turn.agentMessage!!.message)
        assertEquals(listOf("Tell me more"), state.followUpSuggestions.map { it.content?.label })
        val (method, request) = calls.single()
        assertEquals("CreateConversationAndRespond", method)
        assertEquals("Hello", CreateConversationAndRespondRequest.ADAPTER.decode(request).message)
        controller.dispose()
    }

    @Test
    fun loadingAConversationShowsItsTurns() {
        val controller = controller()

        controller.loadConversation("conv-9")
        val state = runBlocking {
            withTimeout(20_000) { controller.uiState.first { it.messages.singleOrNull()?.agentMessage?.id == "m1" } }
        }

        assertEquals("conv-9", state.conversationId)
        assertEquals("m1", state.previousResponseId)
        val turn = state.messages.single()
        assertEquals("What is in conv-9?", turn.userMessage.message)
        assertEquals("u1", turn.userMessage.id)
        assertEquals("Two turns.", turn.agentMessage!!.message)
        assertEquals("conv-9", LoadResponsesRequest.ADAPTER.decode(calls.single().second).conversation_id)
        controller.dispose()
    }

    @Test
    fun aRefusedMessageShowsTheServersReasonOnItsTurn() {
        val controller = controller()
        controller.loadConversation("conv-9")
        runBlocking { withTimeout(20_000) { controller.uiState.first { it.messages.singleOrNull()?.agentMessage?.id == "m1" } } }

        controller.sendMessage("Again")
        val state = runBlocking { withTimeout(20_000) { controller.uiState.first { it.messages.lastOrNull()?.error != null } } }

        assertEquals(listOf("What is in conv-9?", "Again"), state.messages.map { it.userMessage.message })
        // The server's reason is the text shown, the call's failure message the detail beside it.
        val error = state.messages.last().error!!
        assertEquals("Too many requests", error.title)
        assertTrue(error.message!!.endsWith("error: Too many requests"))
        assertEquals(false, state.isStreaming)
        val request = AddResponseRequest.ADAPTER.decode(calls.last { it.first == "AddResponse" }.second)
        assertEquals("conv-9", request.conversation_id)
        assertEquals("Again", request.message)
        controller.dispose()
    }
}
