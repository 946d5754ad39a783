// Stands in for media3's cue handling under obfuscated names: a_2 CuesWithTiming (a cues, b start, d end, in us), d_2 the
// CuesResolver (b add, clear, e next change, n cues at, u previous change, y discard before).
package x5

class a_2(@JvmField val a: V8.G_2<*>, @JvmField val b: Long, @JvmField val d: Long)

interface d_2 {
    fun b(cues: a_2, positionUs: Long): Boolean
    fun clear()
    fun e(timeUs: Long): Long
    fun n(timeUs: Long): V8.G_2<*>
    fun u(timeUs: Long): Long
    fun y(timeUs: Long)
}
