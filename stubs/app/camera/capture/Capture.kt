// Stands in for CameraX's CameraCaptureResult and its AE, AF and AWB states under readable names.
package app.camera.capture

import android.hardware.camera2.CaptureResult

enum class AeState { UNKNOWN, INACTIVE, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED }

enum class AfState { UNKNOWN, INACTIVE, SCANNING, PASSIVE_FOCUSED, PASSIVE_NOT_FOCUSED, LOCKED_FOCUSED, LOCKED_NOT_FOCUSED }

enum class AwbState { UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED }

interface CaptureListener {
    fun getSensorTimestamp(): Long
    fun getAeState(): AeState
    fun getAfState(): AfState
    fun getAwbState(): AwbState
    fun getCaptureResult(): CaptureResult
}
