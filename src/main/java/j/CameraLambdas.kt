package j

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.LifecycleOwner
import app.R
import app.camera.bind.u_2
import app.chat.dispatch.Composers
import app.chat.dispatch.RuntimeAccess
import app.ui.util.ComposeUtils
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/** The camera controls' effect when the camera permission is answered: the controller is told the answer. */
class h_2(private val result: MutableState<Any?>, private val controller: u_2, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.onCameraPermissionResult(result.value as Boolean?)
}

/** The preview's bind effect: binds the camera to the lifecycle owner. */
class j_2(private val onBind: Any?, private val lifecycleOwner: LifecycleOwner, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (onBind as (suspend (LifecycleOwner) -> Any?)?)?.invoke(lifecycleOwner)
    }
}

/** The preview's gestures: a tap focuses there (given in preview and surface coordinates), a double tap flips the camera when it can. */
class k_2(
    private val flipEnabled: Boolean,
    private val onFlip: ((Any?) -> Any?)?,
    private val lifecycleOwner: LifecycleOwner,
    private val transformer: p1.a_2,
    private val onTapToFocus: ((Any?, Any?) -> Any?)?,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onDoubleTap = if (flipEnabled && onFlip != null) { _: Offset -> onFlip.invoke(lifecycleOwner); Unit } else null,
            onTap = { offset -> onTapToFocus?.invoke(offset.packedValue, transformer.transform(offset.packedValue)) },
        )
    }
}

/** The focus ring's place: centred on the focus point, [radius] pixels around it; without a point (unspecified), the corner. */
class g_2(private val radius: Float, private val position: Long) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any? {
        val point = Offset(position)
        if (!point.isSpecified) return IntOffset.Zero
        return IntOffset((point.x - radius).roundToInt(), (point.y - radius).roundToInt())
    }
}

/** focusIndicator's restart block. */
class d_2(private val changed: Int, private val position: Long, private val visible: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed2: Any?): Any? {
        ComposeUtils.focusIndicator(visible, position, composer as l2.o_2, RuntimeAccess.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** cameraPreview's restart block. */
class f_2(
    private val surfaceRequest: V0.c0_2?,
    private val onBind: Any?,
    private val onTapToFocus: Any?,
    private val onPinchToZoom: Any?,
    private val onFlip: Any?,
    private val focusPoint: D2.b_2?,
    private val flipEnabled: Boolean,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed2: Any?): Any? {
        ComposeUtils.cameraPreview(
            surfaceRequest, onBind as gd.e?, onTapToFocus as gd.e?, onPinchToZoom as gd.c_2?, onFlip as gd.c_2?, focusPoint, flipEnabled,
            composer as l2.o_2, RuntimeAccess.updateChangedFlags(changed or 1),
        )
        return Unit
    }
}

/** showActivityDialog's restart block (kind 0 before the activity is known, 1 after). */
class e(private val shouldRequest: Boolean, private val onResult: Any?, private val onDismiss: Any?, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed2: Any?): Any? {
        ComposeUtils.showActivityDialog(shouldRequest, onResult as gd.c_2?, onDismiss as gd.a_2?, composer as l2.o_2, RuntimeAccess.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The camera permission dialog's fixed parts: its icon (none), title and text. */
object m_2 {
    @JvmField val a: Any? = null
    @JvmField val b: Any = text(R.string.camera_permission_title)
    @JvmField val c: Any = text(R.string.camera_permission_text)

    private fun text(id: Int): (Any?, Any?) -> Any? = { composer, _ ->
        val body: @Composable () -> Unit = { Text(stringResource(id)) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
