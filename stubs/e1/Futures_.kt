// Stands in for Guava under obfuscated names: c_2 FutureCallback (c onSuccess, q onFailure), a_2 AsyncFunction, i_2.c Futures.immediateFuture.
package e1

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

interface c_2<V> {
    fun c(result: V)
    fun q(t: Throwable)
}

typealias a_2<I, O> = com.google.common.util.concurrent.AsyncFunction<I, O>

object i_2 {
    @JvmStatic fun <V> c(value: V): ListenableFuture<V> = Futures.immediateFuture(value)
}
