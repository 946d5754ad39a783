// Stands in for media3's Subtitle under an obfuscated name: f next event index, g event time, m event count, j cues at a time.
package m3

interface q_2 {
    fun f(timeUs: Long): Int
    fun g(index: Int): Long
    fun m(): Int
    fun j(timeUs: Long): List<Any?>
}
