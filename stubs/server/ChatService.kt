// Stands in for the chat server (pellevo.ChatService): it keeps the conversations it started and the responses in them,
// answers a message with markdown built from it (streamed back as several chunks, after its thinking and its search steps
// when the request asks for them) while its message allowance lasts (an empty message asks for an answer again), and keeps
// the files uploaded to it, whose content it serves under their uri; the links of its answers lead to its search page.
@file:OptIn(okhttp3.ExperimentalOkHttpApi::class)

package server

import com.squareup.wire.GrpcStatus
import com.squareup.wire.ProtoAdapter
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import mockwebserver3.MockResponse
import okio.Buffer
import okio.ByteString
import pellevo.AddResponseRequest
import pellevo.AddResponseResponse
import pellevo.Conversation
import pellevo.CreateConversationAndRespondRequest
import pellevo.CreateConversationAndRespondResponseChunk
import pellevo.FileMetadata
import pellevo.FollowUpSuggestion
import pellevo.FollowUpSuggestions
import pellevo.GetFileMetadataRequest
import pellevo.LoadResponsesRequest
import pellevo.LoadResponsesResponse
import pellevo.Response
import pellevo.UploadFileRequest
import pellevo.WebSearchResult
import server.StandInServer.Companion.refuse

class ChatService(private val server: StandInServer) {
    /** A conversation and its responses, in the order they came. */
    class StoredConversation(@Volatile var conversation: Conversation) {
        val responses: MutableList<Response> = CopyOnWriteArrayList()
    }

    class StoredFile(val metadata: FileMetadata, val mimeType: String, val content: ByteString)

    val conversations = ConcurrentHashMap<String, StoredConversation>()
    val files = ConcurrentHashMap<String, StoredFile>()

    private val ids = AtomicInteger()

    /** How many more messages it answers (its rate limit); past that, a message is refused. */
    val allowance = AtomicInteger(Int.MAX_VALUE)

    private fun id(kind: String) = "$kind-${ids.incrementAndGet()}"

    init {
        fun <Req : Any, Resp : Any> method(name: String, request: ProtoAdapter<Req>, response: ProtoAdapter<Resp>, answer: (StandInServer.Call, Req) -> List<Resp>) =
            server.method("/pellevo.ChatService/$name", request, response, answer)
        method("CreateConversationAndRespond", CreateConversationAndRespondRequest.ADAPTER, CreateConversationAndRespondResponseChunk.ADAPTER) { _, req ->
            spend()
            val now = Instant.now()
            val conversation = Conversation(id("conv"), title = req.message.take(40), create_time = now, modify_time = now, temporary = req.temporary)
            val stored = StoredConversation(conversation).also { conversations[conversation.conversation_id] = it }
            // The first chunk carries the new conversation.
            respond(stored, req.message, null, req.is_reasoning, req.deepsearch_preset.isNotEmpty()).mapIndexed { i, chunk -> CreateConversationAndRespondResponseChunk(conversation.takeIf { i == 0 }, chunk) }
        }
        method("AddResponse", AddResponseRequest.ADAPTER, AddResponseResponse.ADAPTER) { _, req ->
            val stored = conversations[req.conversation_id] ?: refuse(GrpcStatus.NOT_FOUND, "No conversation ${req.conversation_id}")
            spend()
            respond(
                stored, req.message, req.parent_response_id.ifEmpty { stored.responses.lastOrNull()?.response_id },
                req.is_reasoning, req.deepsearch_preset.isNotEmpty(),
            )
        }
        method("LoadResponses", LoadResponsesRequest.ADAPTER, LoadResponsesResponse.ADAPTER) { _, req ->
            val stored = conversations[req.conversation_id] ?: refuse(GrpcStatus.NOT_FOUND, "No conversation ${req.conversation_id}")
            listOf(LoadResponsesResponse(stored.responses.toList()))
        }
        method("UploadFile", UploadFileRequest.ADAPTER, FileMetadata.ADAPTER) { _, req ->
            val id = id("file")
            val metadata = FileMetadata(file_metadata_id = id, file_uri = "files/$id/${req.file_name}")
            files[id] = StoredFile(metadata, req.file_mime_type, req.content)
            listOf(metadata)
        }
        method("GetFileMetadata", GetFileMetadataRequest.ADAPTER, FileMetadata.ADAPTER) { _, req ->
            listOf(files[req.file_id]?.metadata ?: refuse(GrpcStatus.NOT_FOUND, "No file ${req.file_id}"))
        }
        server.page("/search") { _, url ->
            val query = url.queryParameter("q").orEmpty()
            MockResponse.Builder().addHeader("content-type", "text/html")
                .body("<html><body><h1>${query.escapeHtml()}</h1><p>Results for ${query.escapeHtml()}</p></body></html>").build()
        }
        server.page("/files/") { _, url ->
            val file = files[url.pathSegments.getOrNull(1)]
            if (file == null) MockResponse.Builder().code(404).build()
            else MockResponse.Builder().addHeader("content-type", file.mimeType).body(Buffer().write(file.content)).build()
        }
    }

    /** One message of the allowance, or a refusal once it is spent. */
    private fun spend() {
        if (allowance.getAndUpdate { if (it > 0) it - 1 else 0 } == 0) {
            refuse(GrpcStatus.RESOURCE_EXHAUSTED, "You have reached your message limit. Try again later.")
        }
    }

    /**
     * The user's message (or, for an empty one, the message of the user's it answers again) and the answer to it, as
     * the chunks of a stream: the message as stored; with [reasoning] the
     * thinking about it, one token a word; with [deepSearch] a search step for each of its words; the answer's words
     * one token each, then the finished answer with follow-up suggestions. Both are kept in the conversation.
     */
    private fun respond(stored: StoredConversation, message: String, parentId: String?, reasoning: Boolean, deepSearch: Boolean): List<AddResponseResponse> {
        val now = Instant.now()
        // No message under a message of the user's asks for its answer again.
        val asked = stored.responses.firstOrNull { it.response_id == parentId && it.sender == "human" }?.takeIf { message.isEmpty() }
        val query = asked ?: Response(id("response"), message, "human", now, parentId).also { stored.responses += it }
        val words = Regex("[\\p{L}\\p{N}]+").findAll(query.message).map { it.value }.toList()
        val topic = words.filterNot { it.lowercase() in CONTENT_KINDS }.ifEmpty { words }
        val sources = if (words.any { it.lowercase() in SOURCE_WORDS }) topic.map { WebSearchResult(search(it), it) } else emptyList()
        val text = answerTo(query.message, words, topic, sources)
        val answer = Response(id("response"), text, "assistant", now, query.response_id, web_search_results = sources)
        stored.responses += answer
        stored.conversation = stored.conversation.copy(modify_time = now)
        fun words(text: String) = Regex("\\S+\\s*").findAll(text).map { it.value }.toList()
        val thinking = if (reasoning) words("Thinking about \"$message\".").map { AddResponseResponse(token = it, is_thinking = true) } else emptyList()
        val steps = if (deepSearch) {
            words(message).mapIndexed { i, word -> AddResponseResponse(token = "Searching for \"${word.trim()}\"", message_tag = "search", message_step_id = i) }
        } else emptyList()
        val tokens = thinking + steps + words(text).map { AddResponseResponse(token = it) }
        val suggestions = FollowUpSuggestions(listOf(FollowUpSuggestion("Tell me more about \"${query.message.take(40)}\"")))
        return listOf(AddResponseResponse(user_response = query)) + tokens +
            AddResponseResponse(model_response = answer.copy(message = ""), follow_up_suggestions = suggestions)
    }

    private fun search(words: String) = server.url.newBuilder().addPathSegment("search").addQueryParameter("q", words).build().toString()

    /**
     * The answer to [message], in markdown made from it: each kind of content the message names (heading, list, bold,
     * link, code, table, quote, formula, sources) is built from its other words, the [topic]; a message that names
     * none is repeated.
     */
    private fun answerTo(message: String, words: List<String>, topic: List<String>, sources: List<WebSearchResult>): String {
        val asked = words.map { it.lowercase() }.toSet()
        val subject = topic.joinToString(" ")
        val parts = buildList {
            if ("heading" in asked) add("# " + subject.replaceFirstChar { it.uppercase() })
            if ("bold" in asked) add("This is about **$subject**.")
            if ("list" in asked) add(topic.joinToString("\n") { "- $it" })
            if ("link" in asked) add("See [$subject](${search(subject)}).")
            if ("code" in asked) add("```kotlin\nval words = listOf(${topic.joinToString { "\"$it\"" }})\nprintln(words.size)\n```")
            if ("table" in asked) add("| Word | Letters |\n| --- | --- |\n" + topic.joinToString("\n") { "| $it | ${it.length} |" })
            if ("quote" in asked) add("> $message")
            if ("formula" in asked) add("$$\nn = ${topic.size}\n$$")
            if (sources.isNotEmpty()) add(sources.mapIndexed { i, it -> "${it.title} [${i + 1}](${it.url})" }.joinToString(" "))
        }
        return if (parts.isEmpty()) "You said: $message" else parts.joinToString("\n\n")
    }

    private companion object {
        /** The words a message names the kinds of content it asks for with. */
        val CONTENT_KINDS = setOf("heading", "list", "bold", "link", "code", "table", "quote", "formula", "sources", "citation")
        val SOURCE_WORDS = setOf("sources", "citation")

        fun String.escapeHtml() = replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    }
}
