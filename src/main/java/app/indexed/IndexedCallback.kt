package app.indexed

import app.conversation2.OAuthDataTokenAdapter

/** A callback taking an index: kind 1 selects the page's page at that index. */
class IndexedCallback(private val kind: Int, private val owner: Any) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        1 -> (owner as OAuthDataTokenAdapter).selectPage(index)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
