// Plain stand-in for a source of the current value (ActionDispatcher kind 14); not identified beyond its shape.
package app.values

fun interface ValueSource {
    fun current(): Any?
}
