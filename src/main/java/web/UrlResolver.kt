package web

/** Resolves the app's links, as the chat controller is handed it. */
interface UrlResolver {
    /** Whether a new chat opens as a blank session. */
    fun isBlankSessionEnabled(): Boolean

    /** Whether a blank session shows the button that starts a new conversation. */
    fun isBlankSessionStartNewConvEnabled(): Boolean
}
