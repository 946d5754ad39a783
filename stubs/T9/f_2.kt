// Stands in for an R8-merged class of Retrofit callbacks (kind 17 is the served Retrofit's callback of a future: it completes the future
// with the response's body, or fails it with the HTTP error or the call's failure).
package T9

import java.util.concurrent.CompletableFuture
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

class f_2(@JvmField val kind: Int, @JvmField val future: Any?) : retrofit2.Callback<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val completing get() = future as CompletableFuture<Any?>

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) completing.complete(response.body()) else completing.completeExceptionally(HttpException(response))
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        completing.completeExceptionally(t)
    }
}
