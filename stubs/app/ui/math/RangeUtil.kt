// Stands in for Kotlin's Int.coerceIn under the name the code uses.
package app.ui.math

object RangeUtil {
    @JvmStatic fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
