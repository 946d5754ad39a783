// Plain stand-ins for Retrofit's call pieces (Retrofit is not served) under obfuscated names: e a call, y_2 the OkHttp-backed
// call that enqueues with a callback, i_2 the future it completes (cancelling the call with it), g_2 a call adapter, l_2 a
// body converter (a = convert).
package lf

import java.lang.reflect.Type
import java.util.concurrent.CompletableFuture

interface e<T> {
    fun cancel()
}

interface y_2<T> : e<T> {
    fun enqueue(callback: Any?)
}

class i_2<T>(@JvmField val call: e<T>) : CompletableFuture<T>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) call.cancel()
        return super.cancel(mayInterruptIfRunning)
    }
}

interface g_2<R, T> {
    fun responseType(): Type
    fun adapt(call: e<R>): T
}

interface l_2<F, T> {
    fun a(value: F): T
}
