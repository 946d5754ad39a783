// Stands in for OkHttp's Cache (f_2, the lock its cache requests take) and a cache request's body sink (e: closing it once commits the editor) under obfuscated names.
package ie

import chat.ui.AnimatedListState
import okio.ForwardingSink
import okio.Sink

typealias f_2 = okhttp3.Cache

class e(private val cache: f_2, private val request: AnimatedListState, sink: Sink) : ForwardingSink(sink) {
    override fun close() {
        synchronized(cache) {
            if (request.closed) return
            request.closed = true
        }
        super.close()
        (request.provider as E6.b_2).real.commit()
    }
}
