// Plain stand-ins for media3's SEI reordering queue pieces that R8 merged into DeepLinkMatcher, under the names the code uses: the consumer of a sample (SampleConsumer) and the samples of one time (TimedSamples, ordered by time).
package app.navigation

import I4.s_2

interface SampleConsumer {
    fun consume(timeUs: Long, buffer: s_2)
}

class TimedSamples : Comparable<TimedSamples> {
    @JvmField var timeUs: Long = 0L

    @JvmField val samples = ArrayList<Any?>()

    override fun compareTo(other: TimedSamples): Int = timeUs.compareTo(other.timeUs)
}
