// Stands in for Coil's inexact-size limit under a readable name: a decode is never scaled up.
package numeric

object ScaleMath {
    @JvmStatic fun limit(multiplier: Double): Double = multiplier.coerceAtMost(1.0)
}
