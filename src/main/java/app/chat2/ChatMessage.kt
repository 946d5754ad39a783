package app.chat2

/**
 * A message of the chat list as the message views draw it: its text, whether the answer is still loading, whether it is a
 * media response, its attachments and sources, and the deep search that produced it (its end time once it finished).
 */
class ChatMessage(
    val text: String,
    val type: MessageType,
    private val loading: Boolean = false,
    val isMediaResponse: Boolean = false,
    val attachments: List<Any> = emptyList(),
    val sources: List<Any> = emptyList(),
    val deepSearch: DeepSearchState? = null,
    val deepSearchEndTime: Ld.p_2? = null,
) {
    fun isLoading(): Boolean = loading

    /** A deep search runs until its end time is known. */
    fun isDeepSearchInProgress(): Boolean = deepSearch != null && deepSearchEndTime == null
}
