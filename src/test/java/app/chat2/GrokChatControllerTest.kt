package app.chat2

import ai.x.grok.GrokApplication
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import oauth.AnonCredential
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pellevo.AddResponseRequest
import pellevo.CreateConversationAndRespondRequest
import server.StandInServer
import server.pointApp
import server.unpointApp

@RunWith(RobolectricTestRunner::class)
class GrokChatControllerTest {
    /** The app's servers, which the app is pointed at. */
    private val server = StandInServer().start().also { it.pointApp() }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        unpointApp()
        server.close()
    }

    /** The chat controller the app made for its session (no one signed in yet: an anonymous user is made before the first call). */
    private val controller: GrokChatController by lazy {
        (app as GrokApplication).application.userComponentProvider.sessionComponent.parent.chatController.get()
    }

    private fun controller(): GrokChatController = controller

    private fun GrokChatController.awaitState(done: (GrokConversationState) -> Boolean) =
        runBlocking { withTimeout(20_000) { uiState.first(done) } }

    /** A conversation the server started for [message]; the controller then starts afresh. */
    private fun conversationFor(message: String): String {
        controller.sendMessage(message)
        val id = controller.awaitState { it.followUpSuggestions.isNotEmpty() }.conversationId!!
        controller.reset()
        return id
    }

    @Test
    fun aSentMessageStartsAConversationAndShowsTheStreamedAnswer() {
        val controller = controller()

        controller.sendMessage("Hello")
        val state = controller.awaitState { it.followUpSuggestions.isNotEmpty() }

        val stored = server.chat.conversations.getValue(state.conversationId!!).responses
        assertEquals(stored.last().response_id, state.previousResponseId)
        val turn = state.messages.single()
        assertEquals(stored.first().response_id, turn.userMessage.id)
        assertEquals("Hello", turn.userMessage.message)
        // The answer's text came in its tokens, one word each.
        assertEquals("You said: Hello", turn.agentMessage!!.message)
        assertEquals(listOf("Tell me more about \"Hello\""), state.followUpSuggestions.map { it.content?.label })
        // The app made its anonymous user first, and sent the message as its user.
        // The model picker loads the models beside it.
        assertEquals(listOf("CreateAnonUser", "CreateConversationAndRespond"), server.record.map { it.method }.filter { it != "GetModels" })
        assertTrue((app as GrokApplication).application.credentialsRepository.credentialState.value is AnonCredential)
        assertEquals("Hello", (server.record.last { it.method == "CreateConversationAndRespond" }.request as CreateConversationAndRespondRequest).message)
        controller.dispose()
    }

    @Test
    fun loadingAConversationShowsItsTurns() {
        val id = conversationFor("What is in here?")
        val controller = controller()

        controller.loadConversation(id)
        val state = controller.awaitState { it.messages.singleOrNull()?.agentMessage != null }

        assertEquals(id, state.conversationId)
        val turn = state.messages.single()
        assertEquals("What is in here?", turn.userMessage.message)
        assertEquals("You said: What is in here?", turn.agentMessage!!.message)
        assertEquals(server.chat.conversations.getValue(id).responses.last().response_id, state.previousResponseId)
        controller.dispose()
    }

    @Test
    fun aRefusedMessageShowsTheServersReasonOnItsTurn() {
        val id = conversationFor("What is in here?")
        val controller = controller()
        controller.loadConversation(id)
        controller.awaitState { it.messages.singleOrNull()?.agentMessage != null }
        // Meanwhile the conversation is gone from the server (deleted elsewhere).
        server.chat.conversations.clear()

        controller.sendMessage("Again")
        val state = controller.awaitState { it.messages.lastOrNull()?.error != null }

        assertEquals(listOf("What is in here?", "Again"), state.messages.map { it.userMessage.message })
        // The server's reason is the text shown, the call's failure message the detail beside it.
        val error = state.messages.last().error!!
        assertEquals("No conversation $id", error.title)
        assertTrue(error.message!!.endsWith("error: No conversation $id"))
        assertEquals(false, state.isStreaming)
        val request = server.record.last { it.method == "AddResponse" }.request as AddResponseRequest
        assertEquals(id, request.conversation_id)
        assertEquals("Again", request.message)
        controller.dispose()
    }
}
