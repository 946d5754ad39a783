/*
 * Holds one immutable snapshot of camera screen state: whether permission was denied before, an
 * optional focus indicator position, the current zoom ratio with its bounds, and the active lens
 * with whether switching is possible. The four-argument copy overload passes its values to the
 * data class's own copy. Only facing and the three zoom values change; the permission, focus and
 * switch fields carry over.
 */
package camera

import geometry.Position

data class CameraState(
    val isCameraPermissionPreviouslyDenied: Boolean,
    val focusIndicatorPosition: Position?,
    val currentZoomRatio: Float,
    val minZoomRatio: Float,
    val maxZoomRatio: Float,
    val currentCameraFacing: CameraFacing,
    val canSwitchCamera: Boolean,
) {
    /** The bound camera's report (app.camera.bind.CameraUpdate) applied: its lens, its zoom ratio and the ratio's range. */
    fun copy(label: CameraFacing, zoom: Float, offsetX: Float, offsetY: Float): CameraState =
        copy(currentCameraFacing = label, currentZoomRatio = zoom, minZoomRatio = offsetX, maxZoomRatio = offsetY)

    /**
     * The text starts with the label "GrokCameraState(" rather than the class name, and lists
     * every field in declaration order.
     */
    override fun toString(): String = buildString {
        append("GrokCameraState(")
        append("isCameraPermissionPreviouslyDenied=")
        append(isCameraPermissionPreviouslyDenied)
        append(", focusIndicatorPosition=")
        append(focusIndicatorPosition)
        append(", currentZoomRatio=")
        append(currentZoomRatio)
        append(", minZoomRatio=")
        append(minZoomRatio)
        append(", maxZoomRatio=")
        append(maxZoomRatio)
        append(", currentCameraFacing=")
        append(currentCameraFacing)
        append(", canSwitchCamera=")
        append(canSwitchCamera)
        append(")")
    }
}
