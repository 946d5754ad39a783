package app.common

import kotlinx.coroutines.channels.Channel

/** Lazy initial values, by [kind] (6: a component's effect channel). */
class Initializers(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        else -> Channel<Any>(Channel.BUFFERED)
    }
}
