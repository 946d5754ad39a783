package app.task

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.lifecycle.asFlow
import app.camera.bind.CameraUpdate
import camera.LensFacing
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * A bound camera as the camera screen drives it: its control (zoom) and its info, whose zoom state is reported ([k0]) as
 * camera updates (the lens, the zoom ratio and its range), read on [dispatchContext].
 */
class CameraState(val control: CameraControl, val info: CameraInfo, dispatchContext: CoroutineContext) {
    val k0: Flow<CameraUpdate> = info.zoomState.asFlow().map { zoom ->
        val lens = if (info.lensFacing == CameraSelector.LENS_FACING_FRONT) LensFacing.FRONT else LensFacing.BACK
        CameraUpdate(lens, zoom.zoomRatio, zoom.minZoomRatio, zoom.maxZoomRatio)
    }.flowOn(dispatchContext)
}
