/*
 * Wraps a Source so that the first end-of-stream is remembered, and later reads return -1 without
 * reaching the delegate.
 */
package io.buffer

import okio.Buffer
import stream.Source

class EofTrackingSource(
    delegate: Source
) : ForwardingSource(delegate) {
    var eof: Boolean = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (eof) return -1L

        val bytesRead = super.read(sink, byteCount)
        if (bytesRead == -1L) {
            eof = true
            finishSource()
            return -1L
        }
        return bytesRead
    }

    override fun close() {
        if (closed) return
        // finishSource runs at most once, because a read that hits end-of-stream sets eof first.
        if (!eof) finishSource()
        closed = true
    }
}
