// Plain stand-in for telephoto's detectZoom (private in its transformable) under an obfuscated name (f): one gesture's zoom, pan and rotation,
// sent to the channel as TransformStarted once past touch slop and TransformDelta after, with every pointer change fed to the velocity tracker.
package V0

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import kotlin.math.PI
import kotlin.math.abs
import kotlinx.coroutines.channels.SendChannel
import zoom.TransformDelta
import zoom.TransformStarted

object c_2 {
    suspend fun AwaitPointerEventScope.f(channel: SendChannel<Any>, canPan: (Any?) -> Any?, velocity: R2.d_2) {
        var rotation = 0f
        var zoom = 1f
        var pan = Offset.Zero
        var pastTouchSlop = false
        val touchSlop = viewConfiguration.touchSlop
        velocity.tracker.addPointerInputChange(awaitFirstDown(requireUnconsumed = false))
        do {
            val event = awaitPointerEvent()
            event.changes.forEach { velocity.tracker.addPointerInputChange(it) }
            val canceled = event.changes.any { it.isConsumed }
            if (!canceled) {
                val zoomChange = event.calculateZoom()
                val rotationChange = event.calculateRotation()
                val panChange = event.calculatePan()
                if (!pastTouchSlop) {
                    zoom *= zoomChange
                    rotation += rotationChange
                    pan += panChange
                    val centroidSize = event.calculateCentroidSize(useCurrent = false)
                    val zoomMotion = abs(1 - zoom) * centroidSize
                    val rotationMotion = abs(rotation * PI.toFloat() * centroidSize / 180f)
                    if (zoomMotion > touchSlop || rotationMotion > touchSlop ||
                        (pan.getDistance() > touchSlop && canPan(panChange) as Boolean)
                    ) {
                        pastTouchSlop = true
                        channel.trySend(TransformStarted)
                    }
                }
                if (pastTouchSlop) {
                    val centroid = event.calculateCentroid(useCurrent = false)
                    if (rotationChange != 0f || zoomChange != 1f || (panChange != Offset.Zero && canPan(panChange) as Boolean)) {
                        channel.trySend(TransformDelta(zoomChange, panChange.packedValue, rotationChange, centroid.packedValue))
                    }
                    event.changes.forEach { if (it.positionChanged()) it.consume() }
                }
            }
            val finalEvent = awaitPointerEvent(PointerEventPass.Final)
            val finallyCanceled = finalEvent.changes.any { it.isConsumed } && !pastTouchSlop
        } while (!canceled && !finallyCanceled && event.changes.any { it.pressed })
    }
}
