// Stands in for Kotlin's Float.roundToInt under a readable name.
package app.math

import kotlin.math.roundToInt

object IconKt {
    @JvmStatic fun round(value: Float): Int = value.roundToInt()
}
