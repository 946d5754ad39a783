// Plain stand-in for where a merged lambda (DispatchingFunction kind 28) sends each value (not identified beyond its shape).
package sinks

fun interface ValueSink {
    fun send(value: Any?)
}
