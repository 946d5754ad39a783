// Stands in for an R8-merged class of library values (kind 14 is a resolved CameraX feature combination: its use cases and features); only the shape is known.
package P5

class o_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)

/** One value on its own (an audio device source built from a context: AudioSources.fromContext). */
fun o_2(first: Any?): o_2 = o_2(0, first, null)
