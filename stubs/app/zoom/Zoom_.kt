// Plain stand-ins for a zoomable's transform pieces under readable names: its state (the current snapshot of scale and
// offset, offset packed), the target a scale is applied to, and the scale-by helper (TextUtils2.scaleBy, with its default
// mask) that hands the change to the target.
package app.zoom

class TransformSnapshot(@JvmField val scale: Float, @JvmField val offset: Long)

class TransformState(private val snapshot: () -> TransformSnapshot?) {
    fun currentSnapshot(): TransformSnapshot? = snapshot()

    companion object {
        @JvmField val defaults = TransformSnapshot(1f, 0L)
    }
}
