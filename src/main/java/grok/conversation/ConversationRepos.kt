package grok.conversation

import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import conversation.ConversationId
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import pellevo.ChatClient
import pellevo.Conversation
import pellevo.DeleteConversationRequest
import pellevo.ListConversationsRequest
import pellevo.ListSoftDeletedConversationsRequest
import pellevo.RestoreSoftDeletedConversationRequest
import pellevo.UpdateConversationRequest

/** A page of a conversation listing and the token of the next one, if there is one. */
class ConversationPage(val conversations: List<Conversation>, val nextPageToken: String?)

/** The user's conversations as a history list shows them: paged, and renamed, pinned or deleted on the chat server. */
interface ConversationRepo {
    suspend fun page(pageToken: String?): ApiResult<ConversationPage>

    suspend fun rename(conversationId: String, title: String): ApiResult<Conversation>

    suspend fun setPinned(conversationId: String, pinned: Boolean): ApiResult<Conversation>

    /** Moves the conversation to recently deleted. */
    suspend fun delete(conversationId: String): ApiResult<Conversation>
}

/** How a history list asks for its conversations: [conversationConfig] gives the starred filter (null lists them all). */
class ConversationRepoConfig(val conversationConfig: () -> Boolean?)

/** The conversations of the user's chat client that [config] lists. */
class ConversationRepoImpl(private val chatClient: ChatClient, private val config: ConversationRepoConfig) : ConversationRepo {
    override suspend fun page(pageToken: String?) = callServer("Could not load your conversations") {
        val response = chatClient.ListConversations().execute(ListConversationsRequest(PAGE_SIZE, pageToken, filter_is_starred = config.conversationConfig()))
        ConversationPage(response.conversations, response.next_page_token)
    }

    override suspend fun rename(conversationId: String, title: String) = callServer("Could not rename the conversation") {
        chatClient.UpdateConversation().execute(UpdateConversationRequest(conversationId, title = title))
    }

    override suspend fun setPinned(conversationId: String, pinned: Boolean) = callServer("Could not pin the conversation") {
        chatClient.UpdateConversation().execute(UpdateConversationRequest(conversationId, starred = pinned))
    }

    override suspend fun delete(conversationId: String) = callServer("Could not delete the conversation") {
        chatClient.DeleteConversation().execute(DeleteConversationRequest(conversationId))
    }

    private companion object {
        const val PAGE_SIZE = 20L
    }
}

/** Makes the history lists' repositories over the user's chat client. */
class GrpcConversationRepoFactory(private val chatClient: ChatClient) {
    fun create(config: ConversationRepoConfig): ConversationRepoImpl = ConversationRepoImpl(chatClient, config)
}

/** The conversations in recently deleted: listed, restored to the history, or deleted for good. */
class RecentlyDeletedConversationRepo(private val chatClient: ChatClient) {
    suspend fun list(): ApiResult<List<Conversation>> = callServer("Could not load recently deleted conversations") {
        chatClient.ListSoftDeletedConversations().execute(ListSoftDeletedConversationsRequest()).conversations
    }

    suspend fun restore(conversationId: String) = callServer("Could not restore the conversation") {
        chatClient.RestoreSoftDeletedConversation().execute(RestoreSoftDeletedConversationRequest(conversationId))
    }

    suspend fun deleteForever(conversationId: String) = callServer("Could not delete the conversation") {
        chatClient.HardDeleteConversation().execute(DeleteConversationRequest(conversationId))
    }
}

/** Where a conversation picked from a history list goes: the history events the user's chat opens it from. */
class PageSource(private val historyEvents: MutableSharedFlow<Any>) {
    suspend fun open(conversationId: String) = historyEvents.emit(ConversationId(conversationId))
}

/** The result of a call to the chat server; a failed call (gRPC errors included) is an ApiFailure with [failure]. */
internal suspend fun <T> callServer(failure: String, call: suspend () -> T): ApiResult<T> =
    try {
        ApiSuccess(call())
    } catch (e: IOException) {
        ApiFailure(failure, e)
    }
