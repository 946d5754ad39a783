package app.navigation

import I4.s_2
import L5.w_2
import L5.x_2
import T4.f0_2
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.internal.play_billing.q0_2
import java.io.Serializable
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.PriorityQueue

class DeepLinkMatcher {
    @JvmField
    val target: Any

    @JvmField
    val firstStore: Any

    @JvmField
    val secondStore: Any

    @JvmField
    var queue: Serializable? = null

    @JvmField
    var count: Int = 0

    @JvmField
    var current: Any? = null

    constructor(destination: x_2) {
        target = destination
        firstStore = ArrayList<Any?>()
        secondStore = LinkedHashMap<Any?, Any?>()
    }

    /**
     * A count of -1 means unlimited. The two deques hold reusable buffers and groups.
     */
    constructor(consumer: SampleConsumer) {
        target = consumer
        firstStore = ArrayDeque<s_2>()
        secondStore = ArrayDeque<TimedSamples>()
        queue = PriorityQueue<TimedSamples>()
        count = -1
    }

    constructor(ids: IntArray, groups: Array<f0_2>, flags: IntArray, levels: Array<Array<IntArray>>, extraGroup: f0_2) {
        target = ids
        firstStore = groups
        queue = levels
        secondStore = flags
        current = extraGroup
        count = ids.size
    }

    /**
     * Holds samples back so they are delivered in time order.
     * A limit of 0 passes samples straight through; -1 means no limit.
     */
    fun add(timeUs: Long, buffer: s_2) {
        val limit = this.count
        if (limit != 0) {
            val queue = this.queue as PriorityQueue<TimedSamples>
            // When the queue is full and the new sample is earlier than every queued group, it is
            // delivered at once to keep time order. For example, with a limit of 2 and groups at
            // 100 and 200, a sample at 50 goes straight out.
            if (limit != -1 && queue.size >= this.count) {
                val head = queue.peek()
                if (timeUs < head.timeUs) {
                    (target as SampleConsumer).consume(timeUs, buffer)
                    return
                }
            }
            val freeBuffers = firstStore as ArrayDeque<s_2>
            val copy: s_2
            if (freeBuffers.isEmpty()) {
                copy = s_2()
            } else {
                copy = freeBuffers.pop()
            }
            copy.D(buffer.a())
            val source = buffer.a
            val position = buffer.b
            val destination = copy.a
            val length = copy.a()
            // The copy is sized to buffer.a() and filled from index 0, starting at the buffer's
            // position b.
            System.arraycopy(source, position, destination, 0, length)
            val latest = current as TimedSamples?
            if (latest != null && timeUs == latest.timeUs) {
                latest.samples.add(copy)
                return
            }
            val freeGroups = secondStore as ArrayDeque<TimedSamples>
            val group: TimedSamples
            if (freeGroups.isEmpty()) {
                group = TimedSamples()
            } else {
                group = freeGroups.pop()
            }
            I4.a_2.c(timeUs != -9223372036854775807L)
            val samples = group.samples
            // A pooled group must be empty, because trim clears groups before returning them to
            // the pool.
            I4.a_2.h(samples.isEmpty())
            group.timeUs = timeUs
            samples.add(copy)
            queue.add(group)
            current = group
            val maxSize = this.count
            if (maxSize != -1) {
                trim(maxSize)
            }
            return
        }
        (target as SampleConsumer).consume(timeUs, buffer)
    }

    /** Delivers the earliest groups until at most [maxSize] remain queued. */
    fun trim(maxSize: Int) {
        while (true) {
            val queue = this.queue as PriorityQueue<TimedSamples>
            if (queue.size <= maxSize) {
                return
            }
            val group = queue.poll()
            var index = 0
            val samples = group.samples
            while (index < samples.size) {
                val timeUs = group.timeUs
                val sample = samples[index] as s_2
                (target as SampleConsumer).consume(timeUs, sample)
                (firstStore as ArrayDeque<s_2>).push(samples[index] as s_2)
                index++
            }
            samples.clear()
            val latest = current as TimedSamples?
            if (latest != null && latest.timeUs == group.timeUs) {
                // If the delivered group was the latest one, it is dropped as the target for
                // same-time samples, so nothing is added to a pooled group.
                current = null
            }
            (secondStore as ArrayDeque<TimedSamples>).push(group)
        }
    }

    fun matchRoute(route: String): w_2? {
        val routeLink = current as Qc.r_2?
        if (routeLink != null) {
            val link = routeLink.value as L5.t_2?
            if (link != null) {
                val uriString = q0_2.k(route)
                val uri = Uri.parse(uriString)
                // No match yields null.
                val arguments: Bundle = link.d(uri, secondStore as LinkedHashMap<*, *>) ?: return null
                val matchingSegments = link.b(uri)
                val exact = link.l
                val destination = target as x_2
                return w_2(destination, arguments, exact, matchingSegments, false)
            }
        }
        return null
    }
}
