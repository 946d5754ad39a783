package app.camera.bind

import androidx.camera.core.SurfaceRequest
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.LifecycleOwner
import camera.CameraState
import kotlinx.coroutines.flow.StateFlow

/**
 * The camera screen's controller, as its controls use it: the camera's state and the preview's surface request (none until the
 * camera is bound), binding the camera to a lifecycle, the answer to the camera permission, focusing where the preview is
 * tapped, zooming by a pinch and switching to the other camera.
 */
interface u_2 {
    val i: StateFlow<SurfaceRequest?>

    fun c(): StateFlow<CameraState>

    suspend fun bindToCamera(lifecycleOwner: LifecycleOwner)

    fun onCameraPermissionResult(granted: Boolean?)

    fun onTapToFocus(tapPosition: Offset, surfacePosition: Offset)

    fun onPinchToZoom(zoomChange: Float)

    fun flipCamera(lifecycleOwner: LifecycleOwner)
}
