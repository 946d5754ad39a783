// Plain stand-in for foundation's text-field cursor animation state (internal there) under an obfuscated name: while the
// blink is on the cursor shows for half a second and hides for half a second, else it stays shown.
package Z1

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay

class v_2(private val animate: Boolean) {
    var cursorAlpha by mutableFloatStateOf(0f)
        private set

    suspend fun snapToVisibleAndAnimate() {
        cursorAlpha = 1f
        if (!animate) return
        try {
            while (true) {
                delay(500)
                cursorAlpha = 0f
                delay(500)
                cursorAlpha = 1f
            }
        } finally {
            cursorAlpha = 0f
        }
    }
}
