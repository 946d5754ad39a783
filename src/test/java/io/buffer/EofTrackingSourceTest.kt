package io.buffer

import okio.Buffer
import okio.ForwardingSource as OkioForwardingSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class EofTrackingSourceTest {
    @Test
    fun stopsReadingAtEndOfInputAndRefusesReadsOnceClosed() {
        var delegateReads = 0
        val body = object : OkioForwardingSource(Buffer().writeUtf8("abc")) {
            override fun read(sink: Buffer, byteCount: Long): Long {
                delegateReads++
                return super.read(sink, byteCount)
            }
        }
        val source = EofTrackingSource(body)
        val sink = Buffer()
        assertEquals(3L, source.read(sink, 10))
        assertEquals(-1L, source.read(sink, 10))
        assertEquals(-1L, source.read(sink, 10))
        assertEquals("abc", sink.readUtf8())
        // after the end of input the delegate is not asked again
        assertEquals(2, delegateReads)
        source.close()
        assertThrows(IllegalStateException::class.java) { source.read(sink, 1) }
    }
}
