package app.bitmap.decode

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowCollectorCoroutineTest {
    private class Data(val n: Int) : DataEvent
    private object Closed : ClosedEvent

    @Test
    fun handsOnDataEventsUntilTheStreamCloses() = runBlocking {
        val channel = Channel<Any?>(Channel.UNLIMITED)
        listOf(Data(2), Data(3), Closed, Data(4)).forEach { channel.trySend(it) }
        val stream = object : EventStream {
            override val events = channel
        }
        val current = Ref.ObjectRef<Any?>().apply { element = Data(1) }
        val seen = mutableListOf<Int>()
        FlowCollectorCoroutine(current, stream).invoke { seen += (it as Data).n }
        assertEquals(listOf(1, 2, 3), seen)
        // the event after the closing one stays unread
        assertEquals(4, (channel.tryReceive().getOrNull() as Data).n)
    }
}
