// Stands in for OkHttp's Http1ExchangeCodec.AbstractSource (an inner class there): reads from the source it wraps, keeps whether it is closed, and finishSource() ends the body.
package io.buffer

import okio.Buffer
import okio.Timeout
import stream.Source

abstract class ForwardingSource(private val delegate: Source) : Source {
    protected var closed: Boolean = false

    override fun read(sink: Buffer, byteCount: Long): Long = delegate.read(sink, byteCount)

    override fun timeout(): Timeout = delegate.timeout()

    /** Ends the response body; there is no exchange behind it here, so nothing is left to release. */
    fun finishSource() {
    }
}
