// Stands in for CameraX's CameraSelector defaults under an obfuscated name: b the front camera, c the back camera.
package V0

import androidx.camera.core.CameraSelector

object o_2 {
    @JvmField val b: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
    @JvmField val c: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
}
