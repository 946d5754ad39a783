package grok.chat

import apiresult.ApiResult
import conversation.ConversationId
import grok.conversation.callServer
import pellevo.ChatClient
import pellevo.ListConversationsRequest

/** A message of a conversation that holds a searched word: the conversation's id and title ([lastMessage] when known). */
data class SearchHit(val conversationId: String, val title: String, val lastMessage: String?)

/** A conversation a search found, as its result row shows it: its title, and [lastMessage] when known under it. */
fun JsonInitializer(conversationId: String, title: String, lastMessage: String?) = ConversationTitleItem(ConversationId(conversationId), title, lastMessage.orEmpty())

/** The search of the user's conversations on the chat server: a hit for each message that holds the keyword. */
class SearchService(private val chatClient: ChatClient) {
    suspend fun search(keyword: String): ApiResult<List<SearchHit>> = callServer("Could not search your conversations") {
        chatClient.ListConversations().execute(ListConversationsRequest(search_query = keyword)).conversations
            .map { SearchHit(it.conversation_id, it.title, null) }
    }
}

/** What a search of the history shows: nothing yet ([SearchEmpty]), or its [SearchStatus]. */
sealed interface SearchState

data object SearchEmpty : SearchState

/** Where a search stands: no results yet, the results of its keyword, or a failure. */
sealed interface SearchStatus : SearchState

data object SearchIdle : SearchStatus

data class SearchResults(val keyword: String, val results: List<ConversationTitleItem>) : SearchStatus

data object SearchError : SearchStatus
