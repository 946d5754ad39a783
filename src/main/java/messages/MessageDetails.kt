package messages

/** What an answer's sources sheet lists: the web pages the answer drew on and those it cites. */
data class MessageDetails(val sources: List<*>, val citations: List<*>)
