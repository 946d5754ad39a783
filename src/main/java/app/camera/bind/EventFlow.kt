package app.camera.bind

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.LifecycleOwner
import camera.CameraState
import camera.LensFacing
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The camera screen's view model, the controller its controls use: the camera's state (the lens, the zoom within its
 * range, the focus point, whether the permission was refused) and the preview's surface request.
 * Binding the preview to the lifecycle is CameraBindingCoroutine's: the camera's provider (the stand-in device's, B3), the preview
 * use case whose surface requests the viewfinder serves, and the bound camera, whose reports its collector copies into the state.
 */
class EventFlow : u_2 {
    val state = MutableStateFlow(CameraState(false, null, 1f, 1f, 1f, LensFacing.BACK, false))

    override val i = MutableStateFlow<SurfaceRequest?>(null)

    val provider: Deferred<B3.CameraProviderHandle> = CompletableDeferred(B3.LifecycleCameraProvider_.instance)

    val preview = MutableStateFlow(V0.e0_2(Preview.Builder().build().apply { setSurfaceProvider { i.value = it } }))

    val dispatchScope = Dispatchers.Main.immediate

    private val bindings = CoroutineScope(SupervisorJob() + dispatchScope)

    /** The scope of the bound camera's collector: a new one for each binding, the last one's cancelled. */
    var scope = CoroutineScope(SupervisorJob() + dispatchScope)
        private set

    var cameraState: app.task.CameraState? = null

    override fun c(): StateFlow<CameraState> = state

    override suspend fun bindToCamera(lifecycleOwner: LifecycleOwner) {
        val cameras = provider.await().a
        state.update { it.copy(canSwitchCamera = cameras.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) && cameras.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)) }
        scope.cancel()
        scope = CoroutineScope(SupervisorJob() + dispatchScope)
        CameraBindingCoroutine(this, lifecycleOwner, state.value.currentCameraFacing)
    }

    /** A refusal is kept in the state, which the permission dialog reads. */
    override fun onCameraPermissionResult(granted: Boolean?) {
        if (granted == false) state.update { it.copy(isCameraPermissionPreviouslyDenied = true) }
    }

    override fun onTapToFocus(tapPosition: Offset, surfacePosition: Offset) = state.update { it.copy(focusIndicatorPosition = tapPosition) }

    /** A bound camera is zoomed (its zoom comes back through its reports); else the state's ratio changes. */
    override fun onPinchToZoom(zoomChange: Float) {
        val ratio = state.value.let { (it.currentZoomRatio * zoomChange).coerceIn(it.minZoomRatio, it.maxZoomRatio) }
        val bound = cameraState
        if (bound != null) bound.control.setZoomRatio(ratio) else state.update { it.copy(currentZoomRatio = ratio) }
    }

    /** Switches to the other lens, and binds the preview to it. */
    override fun flipCamera(lifecycleOwner: LifecycleOwner) {
        if (!state.value.canSwitchCamera) return
        state.update { it.copy(currentCameraFacing = if (it.currentCameraFacing == LensFacing.BACK) LensFacing.FRONT else LensFacing.BACK) }
        bindings.launch {
            provider.await().a.unbindAll()
            bindToCamera(lifecycleOwner)
        }
    }
}
