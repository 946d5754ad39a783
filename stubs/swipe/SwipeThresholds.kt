// Stands in for a swipe's minimum distance: a shorter drag is no swipe.
package swipe

import androidx.compose.ui.unit.dp

object SwipeThresholds {
    val minDistance = 56.dp
}
