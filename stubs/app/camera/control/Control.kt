// Plain stand-ins for CameraX's camera control (its zoom ratio) and an interpolation of a zoom animation, under readable names.
package app.camera.control

open class CameraControl {
    @JvmField var zoomRatio = 1f

    fun setZoomRatio(ratio: Float): Float {
        zoomRatio = ratio
        return ratio
    }
}

class Interpolation(@JvmField val start: Float, @JvmField val end: Float, @JvmField val kind: Int) {
    companion object {
        @JvmStatic fun of(start: Float, end: Float, kind: Int) = Interpolation(start, end, kind)
    }
}
