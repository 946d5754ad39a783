// Plain stand-ins under readable names: a click action handing the target to its handler, and the provider of a packed size.
package actions

class ClickAction(private val handler: handlers.ActionHandler, private val target: frame.ActionTarget) : () -> Boolean {
    override fun invoke(): Boolean {
        handler.handle(target)
        return true
    }
}

class SizeProvider(private val size: () -> geometry.PackedSize) {
    fun get(): Any = size()
}
