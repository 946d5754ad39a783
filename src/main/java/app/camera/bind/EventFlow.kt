package app.camera.bind

import androidx.camera.core.SurfaceRequest
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.LifecycleOwner
import camera.CameraState
import camera.LensFacing
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The camera screen's view model, the controller its controls use: the camera's state (the lens, the zoom within its
 * range, the focus point, whether the permission was refused) and the preview's surface request.
 * Binding the preview to the lifecycle is CameraBindingCoroutine's, which is not in the build (its provider, use-case
 * group and selector are CameraX internals under R8 names), so no surface request comes and the preview stays empty.
 */
class EventFlow : u_2 {
    val state = MutableStateFlow(CameraState(false, null, 1f, 1f, 1f, LensFacing.BACK, false))

    override val i = MutableStateFlow<SurfaceRequest?>(null)

    override fun c(): StateFlow<CameraState> = state

    override suspend fun bindToCamera(lifecycleOwner: LifecycleOwner) {}

    /** A refusal is kept in the state, which the permission dialog reads. */
    override fun onCameraPermissionResult(granted: Boolean?) {
        if (granted == false) state.update { it.copy(isCameraPermissionPreviouslyDenied = true) }
    }

    override fun onTapToFocus(tapPosition: Offset, surfacePosition: Offset) = state.update { it.copy(focusIndicatorPosition = tapPosition) }

    override fun onPinchToZoom(zoomChange: Float) =
        state.update { it.copy(currentZoomRatio = (it.currentZoomRatio * zoomChange).coerceIn(it.minZoomRatio, it.maxZoomRatio)) }

    override fun flipCamera(lifecycleOwner: LifecycleOwner) = state.update {
        if (!it.canSwitchCamera) it else it.copy(currentCameraFacing = if (it.currentCameraFacing == LensFacing.BACK) LensFacing.FRONT else LensFacing.BACK)
    }

    /** The zoom, as the function references set it (kind 26: a pinch's scale) and flip the camera (kind 27). */
    val zoomControl: EventFlow get() = this

    fun setZoom(scale: Float) = onPinchToZoom(scale)

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) = flipCamera(lifecycleOwner)
}
