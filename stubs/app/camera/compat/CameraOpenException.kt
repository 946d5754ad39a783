// Stands in for CameraX's CameraAccessExceptionCompat under a readable name.
package app.camera.compat

class CameraOpenException(cause: Throwable) : Exception(cause)
