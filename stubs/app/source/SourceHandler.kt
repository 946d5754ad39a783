// Plain stand-in for a library's flow source interface under a readable name: collect with a continuation.
package app.source

interface SourceHandler {
    fun collectFlow(continuation: app.coroutines.Continuation): Any?
}
