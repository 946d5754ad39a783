// Plain stand-ins for telephoto's transform events (private in its transformable): a gesture started, one step of it (offsets packed), and its end with the fling velocity (packed).
package zoom

object TransformStarted

class TransformDelta(val zoomChange: Float, val panChange: Long, val rotationChange: Float, val centroid: Long)

class TransformStopped(val velocity: Long)
