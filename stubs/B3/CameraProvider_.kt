// Plain stand-in for CameraX's camera provider with a device it opens (CameraX can't open a camera here: no camera HAL), under
// obfuscated names as CameraBindingCoroutine reaches them: CameraProviderHandle the provider the screen awaits (a: its lifecycle
// camera provider), LifecycleCameraProvider_ that provider (f: its initialisation check; e: its CameraX instance, none here;
// the operating mode), f_2 its helpers (b sets the operating mode, c binds a use-case group to a lifecycle on the selected
// camera), LifecycleCamera_ the bound camera (Z.x.Z its control, b() its info). The device has a back and a front lens; a bound
// Preview is asked for its surface at the device's resolution; its zoom goes from 1x to 4x.
package B3

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExposureState
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.UseCase
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ZoomState
import androidx.camera.core.impl.utils.futures.Futures
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture

class CameraProviderHandle(@JvmField val a: LifecycleCameraProvider_)

class LifecycleCameraProvider_ {
    @JvmField val e: Any? = null
    @JvmField var operatingMode = 0
    val cameras = listOf(CameraSelector.LENS_FACING_BACK, CameraSelector.LENS_FACING_FRONT).map { StandInCamera(it) }
    private val bound = HashMap<UseCase, StandInCamera>()

    fun f() {}

    fun hasCamera(selector: CameraSelector): Boolean = cameras.any { it.facing == selector.lensFacing }

    /** Unbinds every use case from its camera; their requests are dropped. */
    fun unbindAll() {
        bound.keys.toList().forEach { unbind(it) }
    }

    private fun unbind(useCase: UseCase) {
        bound.remove(useCase)?.requests?.remove(useCase)?.willNotProvideSurface()
    }

    internal fun bind(owner: LifecycleOwner, selector: CameraSelector, config: UseCaseGroup): LifecycleCamera_ {
        val camera = cameras.firstOrNull { it.facing == selector.lensFacing }
            ?: throw IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case")
        for (useCase in config.useCases) {
            if (bound[useCase] === camera) continue
            unbind(useCase)
            bound[useCase] = camera
            val surfaceProvider = (useCase as? Preview)?.surfaceProvider ?: continue
            val request = SurfaceRequests.of(camera.resolution)
            camera.requests[useCase] = request
            surfaceProvider.onSurfaceRequested(request)
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = config.useCases.forEach { if (bound[it] === camera) unbind(it) }
        })
        return LifecycleCamera_(camera)
    }

    companion object {
        /** The process's provider, made once. */
        @JvmStatic val instance: CameraProviderHandle by lazy { CameraProviderHandle(LifecycleCameraProvider_()) }
    }
}

object f_2 {
    @JvmStatic fun b(provider: LifecycleCameraProvider_, mode: Int) {
        provider.operatingMode = mode
    }

    @JvmStatic fun c(provider: LifecycleCameraProvider_, owner: LifecycleOwner, selector: CameraSelector, config: UseCaseGroup): LifecycleCamera_ =
        provider.bind(owner, selector, config)
}

class LifecycleCamera_(private val camera: StandInCamera) {
    @JvmField val Z = UseCaseAdapter(camera)

    fun b(): CameraInfo = camera.info

    class UseCaseAdapter(camera: StandInCamera) {
        @JvmField val x = AdapterCamera(camera)
    }

    class AdapterCamera(camera: StandInCamera) {
        @JvmField val Z: CameraControl = camera.control
    }
}

/** One lens of the device: its info (facing, zoom) and its control (zoom, focus). */
class StandInCamera(@JvmField val facing: Int) {
    val resolution = android.util.Size(1280, 720)
    val requests = HashMap<UseCase, SurfaceRequest>()
    private val zoom = MutableLiveData<ZoomState>(Zoom(1f))

    val info: CameraInfo = object : CameraInfo {
        override fun getSensorRotationDegrees() = 90
        override fun getSensorRotationDegrees(relativeRotation: Int) = 90
        override fun hasFlashUnit() = false
        override fun getTorchState(): LiveData<Int> = MutableLiveData(0)
        override fun getZoomState(): LiveData<ZoomState> = zoom
        override fun getExposureState(): ExposureState = throw UnsupportedOperationException("exposure")
        override fun getCameraState(): LiveData<androidx.camera.core.CameraState> = MutableLiveData()
        override fun getImplementationType() = CameraInfo.IMPLEMENTATION_TYPE_UNKNOWN
        override fun getCameraSelector(): CameraSelector = CameraSelector.Builder().requireLensFacing(facing).build()
        override fun getLensFacing() = facing
    }

    val control: CameraControl = object : CameraControl {
        override fun enableTorch(torch: Boolean): ListenableFuture<Void> = Futures.immediateFuture(null)
        override fun startFocusAndMetering(action: FocusMeteringAction): ListenableFuture<FocusMeteringResult> =
            Futures.immediateFuture(FocusMeteringResult.emptyInstance())
        override fun cancelFocusAndMetering(): ListenableFuture<Void> = Futures.immediateFuture(null)
        override fun setZoomRatio(ratio: Float): ListenableFuture<Void> {
            if (ratio !in MIN_ZOOM..MAX_ZOOM) return Futures.immediateFailedFuture(IllegalArgumentException("Requested zoomRatio $ratio is not within valid range"))
            zoom.value = Zoom(ratio)
            return Futures.immediateFuture(null)
        }
        override fun setLinearZoom(linearZoom: Float): ListenableFuture<Void> = setZoomRatio(MIN_ZOOM + linearZoom * (MAX_ZOOM - MIN_ZOOM))
        override fun setExposureCompensationIndex(value: Int): ListenableFuture<Int> = Futures.immediateFuture(value)
    }

    private class Zoom(private val ratio: Float) : ZoomState {
        override fun getZoomRatio() = ratio
        override fun getMaxZoomRatio() = MAX_ZOOM
        override fun getMinZoomRatio() = MIN_ZOOM
        override fun getLinearZoom() = (ratio - MIN_ZOOM) / (MAX_ZOOM - MIN_ZOOM)
    }

    companion object {
        const val MIN_ZOOM = 1f
        const val MAX_ZOOM = 4f
    }
}
