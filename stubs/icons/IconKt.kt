// Stands in for Kotlin standard library functions R8 merged under the name the code uses: wrap = listOf(element), roundToInt.
package icons

import kotlin.math.roundToInt

object IconKt {
    @JvmStatic fun wrap(element: Any?): List<Any?> = listOf(element)

    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
}
