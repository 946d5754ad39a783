// Stands in for kotlinx.coroutines' flow operators under obfuscated names: F_2 is transformLatest (its step gets the
// collector and the value), A_2.l distinctUntilChanged, A_2.z onEach, o0_2 combine.
package Dd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

@Suppress("UNCHECKED_CAST")
class F_2<T, R>(flow: Flow<T>, step: suspend (FlowCollector<R>, T) -> Unit, @Suppress("unused") mask: Int) :
    Flow<R> by flow.transformLatest<T, R>({ value -> step(this, value) })

object A_2 {
    @JvmStatic fun <T> l(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic fun <T> z(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)
}

class o0_2<A, B, R>(a: Flow<A>, b: Flow<B>, transform: suspend (A, B) -> R) : Flow<R> by combine(a, b, transform)
