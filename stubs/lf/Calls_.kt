// Stands in for Retrofit's call pieces under obfuscated names, handing on to the served Retrofit: e a call and y_2 the OkHttp-backed
// call that enqueues with a callback (retrofit2.Call), g_2 a call adapter (retrofit2.CallAdapter), l_2 a body converter
// (retrofit2.Converter, a = convert); i_2 the future a call completes, which cancels the call with it (Retrofit's is private there).
package lf

import java.util.concurrent.CompletableFuture

typealias e<T> = retrofit2.Call<T>

typealias y_2<T> = retrofit2.Call<T>

class i_2<T>(@JvmField val call: e<T>) : CompletableFuture<T>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) call.cancel()
        return super.cancel(mayInterruptIfRunning)
    }
}

typealias g_2<R, T> = retrofit2.CallAdapter<R, T>

interface l_2<F, T> : retrofit2.Converter<F, T> {
    fun a(value: F): T

    override fun convert(value: F): T = a(value)
}
