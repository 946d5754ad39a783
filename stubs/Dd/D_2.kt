// Stands in for kotlinx.coroutines' Flow.catch under an obfuscated name: the flow, its failure handed to the action.
package Dd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class D_2<T>(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) : Flow<T> by flow.catch(action)
