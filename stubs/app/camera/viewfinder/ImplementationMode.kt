// Plain stand-in for CameraX viewfinder's ImplementationMode (the viewfinder library is not served); only carried as a value.
package app.camera.viewfinder

enum class ImplementationMode
