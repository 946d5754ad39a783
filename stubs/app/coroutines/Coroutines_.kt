// Stands in for Kotlin's coroutine types under readable names Java can name: a continuation, the base of compiled
// continuations, and the suspension marker.
package app.coroutines

interface Continuation
