package app.conversation2

/** What a conversation child asks of its page: kind 0 shows home, kind 1 dismisses the page. */
class ConversationExtensions(private val owner: OAuthDataTokenAdapter, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> owner.showHome()
        else -> owner.onDismiss()
    }
}
