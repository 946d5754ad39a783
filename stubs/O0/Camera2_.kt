// Stands in for CameraX camera2's CameraManagerCompat (d_2) and CameraAccessExceptionCompat (a_2) under obfuscated names (their members: app.ui.util's).
package O0

typealias d_2 = androidx.camera.camera2.internal.compat.CameraManagerCompat

typealias a_2 = androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
