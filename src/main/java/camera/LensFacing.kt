package camera

/** Which camera the viewfinder shows. */
enum class LensFacing {
    FRONT,
    BACK,
}

typealias CameraFacing = LensFacing
