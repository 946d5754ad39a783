// Plain stand-ins for the Haze blur library's state and style (the library is not served here).
package blur

/** HazeState: where the blurred backdrop is read; nothing is recorded here. */
class BlurState

/** HazeStyle(tint): the tint laid over the blurred backdrop, a packed colour. */
class BlurStyle(@JvmField val tint: Long)
