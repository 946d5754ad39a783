// Stands in for Compose UI's Modifier and Alignment under obfuscated names (x2.r_2, x2.i_2, x2.o_2, x2.c_2).
package x2

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The Modifier interface (Kotlin callers). */
typealias r_2 = Modifier

/** Alignment.Vertical (Kotlin callers). */
typealias i_2 = Alignment.Vertical

/** The Modifier companion: x2.o_2.x is the empty Modifier. */
object o_2 { @JvmField val x: Modifier = Modifier }

/**
 * Alignment.Companion's constants. The run k0..v0 follows the companion's own order (CenterStart,
 * Center, ..., BottomCenter, ..., Top, CenterVertically, Bottom, Start, CenterHorizontally, End), which
 * the callers confirm (rows take q0 / r0, columns t0 / u0, a LazyRow's vertical alignment r0); x is
 * the plain Box's TopStart, Y and Z the TopCenter and TopEnd before the run.
 */
object c_2 {
    @JvmField val x: Alignment = Alignment.TopStart
    @JvmField val Y: Alignment = Alignment.TopCenter
    @JvmField val Z: Alignment = Alignment.TopEnd
    @JvmField val k0: Alignment = Alignment.CenterStart
    @JvmField val l0: Alignment = Alignment.Center
    @JvmField val o0: Alignment = Alignment.BottomCenter
    @JvmField val q0: Alignment.Vertical = Alignment.Top
    @JvmField val r0: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val t0: Alignment.Horizontal = Alignment.Start
    @JvmField val u0: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val v0: Alignment.Horizontal = Alignment.End
}
