// Plain stand-in for a sink a value is put in (ActionDispatcher kind 18); not identified beyond its shape.
package app.sink

fun interface ValueSink {
    fun put(value: Any?)
}
