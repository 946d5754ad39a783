// Stands in for CameraX's StreamSpec constants under an obfuscated name: h the unspecified frame-rate range.
package b1

object k_2 {
    @JvmField val h: android.util.Range<Int> = androidx.camera.core.impl.StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED
}
