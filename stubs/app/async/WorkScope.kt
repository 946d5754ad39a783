// Stands in for kotlinx.coroutines' CoroutineScope under the name ActionLambda's kind 8 casts to.
package app.async

typealias WorkScope = kotlinx.coroutines.CoroutineScope
