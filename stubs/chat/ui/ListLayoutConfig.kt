// Plain stand-in for a staggered grid's measure configuration (internal in foundation): its orientation.
package chat.ui

import androidx.compose.foundation.gestures.Orientation

interface ListLayoutConfig {
    val orientation: Orientation
}
