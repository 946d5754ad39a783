// Stands in for the chat server (pellevo.ChatService): it keeps the conversations it started and the responses in them,
// answers a message with markdown built from it (streamed back as several chunks, after its thinking and its search steps
// when the request asks for them) while its message allowance lasts (an empty message asks for an answer again), and keeps
// the files uploaded to it, whose content it serves under their uri; the links of its answers lead to its search page. It
// lists its conversations newest first (the pinned ones, or those with a message holding a search's words), renames,
// pins and deletes them: a deleted one waits in recently deleted until it is restored or deleted for good.
// Conversations and files are their caller's (the user a call's credential proves, signed in or anonymous): another caller
// finds none of them.
// A message that asks for an image (draw ..., an image of ...) is answered with the image's generation: its progress,
// then an image it makes from the prompt, kept and served as a file.
// A conversation shared (share, the sharer's own call) is served by its link's token as it was when shared.
// An answer is served again by its id (reconnect_response).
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
import pellevo.DeleteConversationRequest
import pellevo.FileMetadata
import pellevo.FollowUpSuggestion
import pellevo.FollowUpSuggestions
import pellevo.GetFileMetadataRequest
import pellevo.ImageAttachmentInfo
import pellevo.ImageDimensions
import pellevo.ListConversationsMatch
import pellevo.ListConversationsRequest
import pellevo.ListConversationsResponse
import pellevo.ListSoftDeletedConversationsRequest
import pellevo.LoadResponsesRequest
import pellevo.LoadResponsesResponse
import pellevo.QueryAction
import pellevo.ReconnectResponseRequest
import pellevo.Response
import pellevo.RestoreSoftDeletedConversationRequest
import pellevo.ShareLink
import pellevo.StreamingImageGenerationResponse
import pellevo.UpdateConversationRequest
import pellevo.UploadFileRequest
import pellevo.WebSearchResult
import server.StandInServer.Companion.refuse

class ChatService(private val server: StandInServer) {
    /** A conversation of the user [owner] and its responses, in the order they came. */
    class StoredConversation(val owner: String, @Volatile var conversation: Conversation) {
        val responses: MutableList<Response> = CopyOnWriteArrayList()

        /** In recently deleted. */
        @Volatile
        var deleted = false
    }

    class StoredFile(val owner: String, val metadata: FileMetadata, val mimeType: String, val content: ByteString)

    val conversations = ConcurrentHashMap<String, StoredConversation>()
    val files = ConcurrentHashMap<String, StoredFile>()

    private val ids = AtomicInteger()

    /** How many more messages it answers (its rate limit); past that, a message is refused. */
    val allowance = AtomicInteger(Int.MAX_VALUE)

    /** Ids are unique beyond this server's life, as a real server's are (an app keeps files and images by them). */
    private val run = java.util.UUID.randomUUID().toString().take(8)

    private fun id(kind: String) = "$kind-$run-${ids.incrementAndGet()}"

    init {
        fun <Req : Any, Resp : Any> method(name: String, request: ProtoAdapter<Req>, response: ProtoAdapter<Resp>, answer: (StandInServer.Call, Req) -> List<Resp>) =
            server.method("/pellevo.ChatService/$name", request, response, answer)
        method("CreateConversationAndRespond", CreateConversationAndRespondRequest.ADAPTER, CreateConversationAndRespondResponseChunk.ADAPTER) { call, req ->
            val owner = server.auth.caller(call)
            spend()
            val now = Instant.now()
            val conversation = Conversation(id("conv"), title = req.message.take(40), create_time = now, modify_time = now, temporary = req.temporary)
            val stored = StoredConversation(owner, conversation).also { conversations[conversation.conversation_id] = it }
            // The first chunk carries the new conversation.
            respond(stored, req.message, req.file_attachments, null, req.is_reasoning, req.deepsearch_preset.isNotEmpty()).mapIndexed { i, chunk -> CreateConversationAndRespondResponseChunk(conversation.takeIf { i == 0 }, chunk) }
        }
        method("AddResponse", AddResponseRequest.ADAPTER, AddResponseResponse.ADAPTER) { call, req ->
            val stored = stored(call, req.conversation_id)
            spend()
            respond(
                stored, req.message, req.file_attachments, req.parent_response_id.ifEmpty { stored.responses.lastOrNull()?.response_id },
                req.is_reasoning, req.deepsearch_preset.isNotEmpty(),
            )
        }
        method("LoadResponses", LoadResponsesRequest.ADAPTER, LoadResponsesResponse.ADAPTER) { call, req ->
            val stored = stored(call, req.conversation_id)
            // Its answers are finished within their call, so none is ever in flight when the responses are loaded.
            listOf(LoadResponsesResponse(stored.responses.toList()))
        }
        method("ReconnectResponse", ReconnectResponseRequest.ADAPTER, AddResponseResponse.ADAPTER) { call, req ->
            // An answer asked for again: its text as one token, then the finished answer, as the end of its first stream.
            val owner = server.auth.caller(call)
            val answer = conversations.values.filter { it.owner == owner }.firstNotNullOfOrNull { stored -> stored.responses.firstOrNull { it.response_id == req.response_id && it.sender != "human" } }
                ?: refuse(GrpcStatus.NOT_FOUND, "No response ${req.response_id}")
            listOf(AddResponseResponse(token = answer.message), AddResponseResponse(model_response = answer.copy(message = "")))
        }
        method("ListConversations", ListConversationsRequest.ADAPTER, ListConversationsResponse.ADAPTER) { call, req ->
            val listed = listed(call, deleted = false).filter { req.filter_is_starred == null || it.conversation.starred == req.filter_is_starred }
            val query = req.search_query?.trim().orEmpty()
            if (query.isEmpty()) {
                listOf(page(listed, req.page_size, req.page_token))
            } else {
                // A search lists the conversation of each message that holds the query.
                val matches = listed.flatMap { stored -> stored.responses.filter { it.message.contains(query, ignoreCase = true) }.map { stored.conversation } }
                listOf(ListConversationsResponse(matches, text_search_matches = matches.map { ListConversationsMatch() }))
            }
        }
        method("UpdateConversation", UpdateConversationRequest.ADAPTER, Conversation.ADAPTER) { call, req ->
            val stored = stored(call, req.conversation_id, deleted = false)
            stored.conversation = stored.conversation.copy(title = req.title ?: stored.conversation.title, starred = req.starred ?: stored.conversation.starred)
            listOf(stored.conversation)
        }
        method("DeleteConversation", DeleteConversationRequest.ADAPTER, Conversation.ADAPTER) { call, req ->
            listOf(stored(call, req.conversation_id, deleted = false).also { it.deleted = true }.conversation)
        }
        method("ListSoftDeletedConversations", ListSoftDeletedConversationsRequest.ADAPTER, ListConversationsResponse.ADAPTER) { call, req ->
            listOf(page(listed(call, deleted = true), req.page_size, req.page_token))
        }
        method("RestoreSoftDeletedConversation", RestoreSoftDeletedConversationRequest.ADAPTER, Conversation.ADAPTER) { call, req ->
            listOf(stored(call, req.conversation_id, deleted = true).also { it.deleted = false }.conversation)
        }
        method("HardDeleteConversation", DeleteConversationRequest.ADAPTER, Conversation.ADAPTER) { call, req ->
            listOf(stored(call, req.conversation_id, deleted = true).also { conversations.remove(req.conversation_id) }.conversation)
        }
        method("UploadFile", UploadFileRequest.ADAPTER, FileMetadata.ADAPTER) { call, req ->
            listOf(keep(server.auth.caller(call), req.file_name, req.file_mime_type, req.content))
        }
        method("GetFileMetadata", GetFileMetadataRequest.ADAPTER, FileMetadata.ADAPTER) { call, req ->
            val owner = server.auth.caller(call)
            listOf(files[req.file_id]?.takeIf { it.owner == owner }?.metadata ?: refuse(GrpcStatus.NOT_FOUND, "No file ${req.file_id}"))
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

    /** Keeps a file of [owner]'s; its metadata names the uri it is served under. */
    private fun keep(owner: String, name: String, mimeType: String, content: ByteString): FileMetadata {
        val id = id("file")
        val metadata = FileMetadata(file_metadata_id = id, file_uri = "files/$id/$name")
        files[id] = StoredFile(owner, metadata, mimeType, content)
        return metadata
    }

    /** A new conversation of [owner]'s that [message] starts, answered as a message of the user's (a task's run is one). */
    fun converse(owner: String, message: String): StoredConversation {
        val now = Instant.now()
        val stored = StoredConversation(owner, Conversation(id("conv"), title = message.take(40), create_time = now, modify_time = now))
        conversations[stored.conversation.conversation_id] = stored
        respond(stored, message, emptyList(), null, reasoning = false, deepSearch = false)
        return stored
    }

    /** The caller's conversations kept (not temporary) that are [deleted] or not, the last changed first. */
    private fun listed(call: StandInServer.Call, deleted: Boolean): List<StoredConversation> {
        val owner = server.auth.caller(call)
        return conversations.values.filter { it.owner == owner && it.deleted == deleted && !it.conversation.temporary }
            .sortedByDescending { it.conversation.modify_time }
    }

    /** The caller's conversation [id], [deleted] or not (null: either). */
    private fun stored(call: StandInServer.Call, id: String, deleted: Boolean? = null): StoredConversation {
        val owner = server.auth.caller(call)
        return conversations[id]?.takeIf { it.owner == owner && (deleted == null || it.deleted == deleted) }
            ?: refuse(GrpcStatus.NOT_FOUND, "No conversation $id" + if (deleted == true) " in recently deleted" else "")
    }

    /** Deletes [owner]'s conversations, and with [files] the files too. */
    fun deleteAll(owner: String, files: Boolean) {
        conversations.values.removeIf { it.owner == owner }
        shareLinks.values.removeIf { !conversations.containsKey(it.conversation_id) }
        if (files) this.files.values.removeIf { it.owner == owner }
    }

    /** The page of [listed] a request asks for: [size] of them (all for 0) from the index its [token] holds. */
    private fun page(listed: List<StoredConversation>, size: Long, token: String?): ListConversationsResponse {
        val from = token?.toIntOrNull() ?: 0
        val to = if (size > 0) minOf(listed.size, from + size.toInt()) else listed.size
        return ListConversationsResponse(listed.subList(minOf(from, to), to).map { it.conversation }, to.takeIf { it < listed.size }?.toString())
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
    private fun respond(
        stored: StoredConversation, message: String, files: List<String>, parentId: String?, reasoning: Boolean, deepSearch: Boolean,
    ): List<AddResponseResponse> {
        val now = Instant.now()
        // No message under a message of the user's asks for its answer again.
        val asked = stored.responses.firstOrNull { it.response_id == parentId && it.sender == "human" }?.takeIf { message.isEmpty() }
        val query = asked ?: Response(id("response"), message, "human", now, parentId, file_attachments = files).also { stored.responses += it }
        imagePrompt.find(query.message)?.let { return generate(stored, query, it.groupValues[2]) }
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

    /** What a message that asks for an image says, the prompt after it. */
    private val imagePrompt = Regex("^\\s*(draw|paint|(?:generate|make|create) an image of|an image of)\\s+(.+)", RegexOption.IGNORE_CASE)

    /**
     * The answer to [query] that asks for an image of [prompt]: the image tool chosen, its generation's progress, then the
     * image it made (one colour the prompt picks, kept as a file), and the finished answer naming it.
     */
    private fun generate(stored: StoredConversation, query: Response, prompt: String): List<AddResponseResponse> {
        val (width, height) = 256 to 192
        val image = keep(stored.owner, "image.png", "image/png", Png.solid(width, height, prompt.hashCode() and 0xffffff))
        val answer = Response(id("response"), "Here is an image of $prompt", "assistant", Instant.now(), query.response_id, generated_image_urls = listOf(image.file_uri))
        stored.responses += answer
        val imageId = id("image")
        val progress = listOf(25, 50, 75).map { AddResponseResponse(streaming_image_generation_response = StreamingImageGenerationResponse(imageId, progress = it)) }
        return listOf(
            AddResponseResponse(user_response = query),
            AddResponseResponse(query_action = QueryAction("flux"), image_attachment_info = ImageAttachmentInfo(1), image_dimensions = ImageDimensions(width, height)),
        ) + progress + listOf(
            AddResponseResponse(streaming_image_generation_response = StreamingImageGenerationResponse(imageId, image.file_uri, 100)),
            AddResponseResponse(model_response = answer),
        )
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

    /** The share links made, by their token: each shares its conversation up to its response. */
    val shareLinks = ConcurrentHashMap<String, ShareLink>()

    /** Shares [conversationId] as it is now, up to its last response; the link's token. */
    fun share(conversationId: String): String {
        val stored = conversations[conversationId] ?: refuse(GrpcStatus.NOT_FOUND, "No conversation $conversationId")
        val token = id("share")
        shareLinks[token] = ShareLink(token, conversationId, stored.responses.last().response_id, is_public = true, create_time = Instant.now())
        return token
    }

    init {
        server.method("/pellevo.ChatService/LoadShareLinkResponses", ShareLink.ADAPTER, LoadResponsesResponse.ADAPTER) { _, req ->
            val link = shareLinks[req.share_link_id] ?: refuse(GrpcStatus.NOT_FOUND, "No share link ${req.share_link_id}")
            val responses = conversations[link.conversation_id]?.responses.orEmpty()
            val end = responses.indexOfFirst { it.response_id == link.response_id }
            listOf(LoadResponsesResponse(responses.take(end + 1)))
        }
    }
}
