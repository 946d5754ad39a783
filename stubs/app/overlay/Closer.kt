// Plain stand-in for what a merged lambda (DispatchingLambda kind 5) closes before it dispatches its action (the library is not identified beyond its shape).
package app.overlay

interface Closer {
    fun close()
}
