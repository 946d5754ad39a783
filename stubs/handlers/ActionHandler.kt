// Plain stand-in for a library's action handler under a readable name.
package handlers

fun interface ActionHandler {
    fun handle(target: frame.ActionTarget)
}
