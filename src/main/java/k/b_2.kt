package k

/** The camera's state, as the camera controls read it (camera.CameraState). */
typealias b_2 = camera.CameraState
