// Stands in for Compose UI's VelocityTracker under an obfuscated name: a(maximum) is calculateVelocity(maximum), velocities packed.
package R2

import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity

class d_2 {
    @JvmField val tracker = VelocityTracker()

    fun a(maximum: Long): Long {
        val v = tracker.calculateVelocity(Velocity(u3.q_2.d(maximum), u3.q_2.e(maximum)))
        return u3.r_2.c(v.x, v.y)
    }
}
