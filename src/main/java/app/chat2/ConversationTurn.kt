package app.chat2

import G.Feedback
import app.tasks.ScheduledTask
import pellevo.Response

/**
 * One message of the user and the answer to it (or the error in its place). Each with* function
 * returns the turn with one streamed chunk applied; an answer that does not exist yet is started
 * empty, with the user message as its parent.
 */
data class ConversationTurn(
    val id: String,
    val userMessage: UserMessage,
    val agentMessage: AgentMessage? = null,
    val error: ErrorInfo? = null,
    val feedback: Feedback? = null,
    /** The states of the answer's deep search and image panels (none in a rebuilt conversation). */
    val deepSearchPanelState: Any? = null,
    val imageStitchingPanelState: Any? = null,
    /** The scheduled task the conversation came from, on its first turn. */
    val scheduledTask: ScheduledTask? = null,
    /** The turn's messages in a form the turn keeps no more once its answer has its own (the response updater clears them). */
    val messages: List<Any>? = null,
    /** A status line shown while the answer streams; a chunk clears it. */
    val statusMessage: String? = null,
    /** A generated image the moderation held back, in place of an answer. */
    val media: ModeratedImage? = null,
) {
    /** The turn as PreviewChatComponent writes it: the user's message, its answer, error or held-back image. */
    constructor(id: String, user: UserMessage, agent: AgentMessage? = null, error: ErrorInfo? = null, media: ModeratedImage? = null) :
        this(id = id, userMessage = user, agentMessage = agent, error = error, media = media)

    /** What analytics events about this turn carry: its answer's id and the message it answers. */
    val metadataMap: Map<String, String>
        get() = mapOf("response_id" to (agentMessage?.id ?: ""), "parent_response_id" to userMessage.id)

    private fun answer(): AgentMessage = agentMessage ?: AgentMessage(message = "", parentResponseId = userMessage.id)

    /**
     * The finished answer: its server id and parent, its text (the streamed text where the model
     * response has none) and its images; search results come from the stream, or from the
     * response itself when none streamed (a loaded conversation).
     */
    fun withModelResponse(modelResponse: Response, turnState: ConversationData): ConversationTurn {
        val current = answer()
        return copy(
            agentMessage = current.copy(
                id = modelResponse.response_id,
                message = modelResponse.message.ifEmpty { current.message },
                parentResponseId = modelResponse.parent_response_id ?: current.parentResponseId,
                generatedImageUrls = modelResponse.generated_image_urls,
                webSearchResults = turnState.webResults.ifEmpty { modelResponse.web_search_results },
                xSearchResults = turnState.xResults.ifEmpty { modelResponse.xposts },
                cardAttachments = turnState.responseData,
            ),
            error = null,
        )
    }

    /** An image answer about to stream: count placeholders of the given aspect ratio. */
    fun withImagePlaceholders(count: Int, aspectRatio: Float): ConversationTurn = copy(
        agentMessage = answer().copy(
            responseType = ResponseKind.IMAGE_RESPONSE,
            imageGenPlaceholderCount = count,
            imageGenAspectRatio = aspectRatio,
        ),
    )

    /** The images generated so far (a copy: the caller goes on changing its list). */
    fun withImages(images: List<ImageGenerationData>, aspectRatio: Float): ConversationTurn = copy(
        agentMessage = answer().copy(
            responseType = ResponseKind.IMAGE_RESPONSE,
            imageGenerationRequests = images.toList(),
            imageGenAspectRatio = aspectRatio,
        ),
    )

    /** A moderated generation: count moderated images in place of the images. */
    fun withModeratedImages(count: Int): ConversationTurn = copy(
        agentMessage = answer().copy(imageGenerationRequests = List(count) { ModeratedImage(userMessage.id) }),
    )

    /** The model response that ends an image answer: its id, text and image urls. */
    fun withImageResponse(agentMessage: AgentMessage, modelResponse: Response): ConversationTurn = copy(
        agentMessage = agentMessage.copy(
            id = modelResponse.response_id,
            message = modelResponse.message,
            generatedImageUrls = modelResponse.generated_image_urls,
        ),
    )
}
