// Stands in for the local participant's part of LiveKit's graph under obfuscated names: p_2 the builder of its
// dependencies (a, b, c, d_3, e_2), q_2 the component built from it, k_2 the participant listener, h_2 the track defaults.
// Nothing here uses them: the stand-in local participant is made by Dc.M_2.
package Gc

import ac.Piece

class p_2(@Suppress("unused") kind: Int) {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d_3: Any? = null
    @JvmField var e_2: Any? = null
}

typealias q_2 = Piece
typealias k_2 = Piece
typealias h_2 = Piece
