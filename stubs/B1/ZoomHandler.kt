// Stands in for the pointer handler of telephoto's transformable node (merged lambda class S_2, kind 4): one coroutine forwards the
// node's transform events to its state, and each gesture is read and tracked for its fling velocity.
package B1

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import zoom.FlingTracker
import zoom.TransformWatcher
import zoom.ZoomStateHolder

internal suspend fun PointerInputScope.transformGestures(node: ZoomStateHolder) = coroutineScope {
    launch(start = CoroutineStart.UNDISPATCHED) { TransformWatcher(node, this) }
    awaitEachGesture { FlingTracker(node, this@coroutineScope) }
}
