// Plain stand-in for Kotlin's BaseContinuationImpl under a readable name: a continuation resumed with a result.
package app.coroutines.jvm

abstract class BaseContinuation : app.coroutines.Continuation {
    abstract fun resumeWith(result: Any?)
}
