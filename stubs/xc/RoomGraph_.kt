// Stands in for the room component of LiveKit's graph under obfuscated names: M0_2 holds the room's providers (a the
// local participant's factory, b the E2EE factory, c the region URL factory, d the engine, e the EGL base, f the defaults
// manager, g the audio handler, h the closeable manager, i the communication workaround, j the network callback manager,
// k the audio device module, l the audio processing controller, m the connection warmer, n the audio record prewarmer),
// N0_2 the component over them (a); c_2.a gives the defaults manager, b_2 its type. z_2, A_2 and v0_2 are plain pieces.
package xc

import ac.Piece

class M0_2(
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val a: ac.b_2,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val b: ac.b_2,
    @JvmField val i: Any?,
    @JvmField val l: Any?,
    @Suppress("unused") objects: Any?,
    @JvmField val j: Any?,
    @JvmField val k: Any?,
    @JvmField val c: ac.b_2,
    @JvmField val m: Any?,
    @JvmField val n: Any?,
)

class N0_2(@JvmField val a: M0_2)

typealias b_2 = Any

object c_2 {
    @JvmField val a = Piece()
}

typealias z_2 = Piece
typealias A_2 = Piece
typealias v0_2 = Piece
