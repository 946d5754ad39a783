// Plain stand-in for the bundled text-field piece PageLoadContinuation drives (not identified beyond its shape): it loads, then its provider reloads with the current text.
package app.ui.pager

abstract class PageLoader {
    abstract suspend fun load()

    @JvmField
    var provider: Provider? = null

    abstract val state: TextHolder

    interface Provider {
        fun load(text: CharSequence, length: Int)
    }

    interface TextHolder {
        fun value(): Text
    }

    class Text(@JvmField val text: CharSequence, @JvmField val length: Int)
}
