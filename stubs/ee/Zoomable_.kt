// Plain stand-ins for a zoomable image viewer's state and options (telephoto's zoomable-image module: served only as 0.7.1, built on
// telephoto's Android-only zoomable artifact, whose classes the zoomable-android the app uses holds again, and with no Coil 3 source)
// under obfuscated names: P_2 zoom spec, n options, L_2 state (t its saver, j its content transformation: the scale of the served
// zoomable state the image is drawn with), o0_2 its factory, f0_2 the image state (a its zoomable state, b whether the image shows,
// d its sub-sampling state), c_2 image options.
package ee

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

class P_2(@JvmField val maxZoomFactor: Float, @JvmField val a: Any?, mask: Int)

class n(mask: Int)

class L_2 {
    @JvmField val g: MutableState<P_2?> = mutableStateOf(null)
    @JvmField val j: MutableState<n?> = mutableStateOf(null)
    @JvmField val k: MutableState<Any?> = mutableStateOf(null)
    @JvmField val l: MutableState<Any?> = mutableStateOf(null)

    /** The served zoomable state the image is drawn with (F7.f_2.n sets it). */
    @JvmField var zoomable: me.saket.telephoto.zoomable.ZoomableState? = null

    /** The content's transformation now: its horizontal scale (1 before the image is drawn). */
    fun j(): ge.v_2 = ge.v_2(ge.v_2.Scale(zoomable?.contentTransformation?.scale?.scaleX ?: 1f))

    companion object {
        @JvmField val t: Saver<L_2, Any> = Saver(save = { 0 }, restore = { L_2() })
    }
}

class o0_2(@JvmField val autoApply: Boolean) : () -> L_2 {
    override fun invoke(): L_2 = L_2()
}

class f0_2(@JvmField val state: L_2) {
    @JvmField var a: Any? = null
    @JvmField val b: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val d: MutableState<Any?> = mutableStateOf(null)
}

class c_2(@JvmField val a: Any?)
