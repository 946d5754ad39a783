// Stands in for kotlin's CoroutineContext under the readable name the code uses.
package context

typealias ScopeContext = kotlin.coroutines.CoroutineContext
