// Stands in for media3's Assertions under an obfuscated name (c checkArgument, h checkState).
package I4

import androidx.media3.common.util.Assertions

object a_2 {
    @JvmStatic fun c(expression: Boolean) = Assertions.checkArgument(expression)

    @JvmStatic fun h(expression: Boolean) = Assertions.checkState(expression)
}
