// Stands in for kotlinx.coroutines' CoroutineScope under a readable name.
package app.dispatch

typealias CallContext = kotlinx.coroutines.CoroutineScope
