// Stands in for kotlinx.coroutines' FlowCollector and Flow (TaskHolder) under the names the code uses.
package app.flow

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

typealias TaskHolder = kotlinx.coroutines.flow.Flow<Any?>
