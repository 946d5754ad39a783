// Stands in for CameraX's InitializationException (G_2), the camera2 helper making a CameraUnavailableException of an access failure (p_2) and SurfaceRequest (c0_2) under obfuscated names.
package V0

typealias G_2 = androidx.camera.core.InitializationException

fun p_2(error: androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat): androidx.camera.core.CameraUnavailableException =
    androidx.camera.camera2.internal.CameraUnavailableExceptionHelper.createFrom(error)

typealias c0_2 = androidx.camera.core.SurfaceRequest
