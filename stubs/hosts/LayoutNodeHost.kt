// Plain stand-in for a Compose UI node that places its child at a z-index it holds, under a readable name.
package hosts

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class LayoutNodeHost {
    @JvmField val zIndex: MutableFloatState = mutableFloatStateOf(0f)
}
