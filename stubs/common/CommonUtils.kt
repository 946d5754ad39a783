// Stands in for library functions R8 merged under a readable name: AndroidX core's Preconditions.checkNotNull, AnimatedContent's default exit transition and material3's TextButton with a text label. SizeMath rounds a packed size; StopException is a plain stop signal.
package common

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import buttonstyles.ButtonStyle
import composeutil.composeIn

object CommonUtils {
    @JvmStatic fun <T : Any> checkNotNull(value: T?, message: Any): T = androidx.core.util.Preconditions.checkNotNull(value, message)

    /** AnimatedContent's default exit: the old content fades out. */
    @JvmStatic fun secondaryMotionSpec(): ExitTransition = fadeOut(animationSpec = tween(90))

    /**
     * TextButton(onClick, modifier, enabled) { Text(label) } with its default mask (bit 2 the icon, 4 to 6
     * colours and shape, 7 enabled).
     */
    @JvmStatic
    fun textButton(
        modifier: Modifier, label: String, icon: Any?, style: ButtonStyle, colors: Any?, shape: Any?, padding: Any?, enabled: Boolean,
        onClick: Function0<*>, composer: Any?, changed: Int, mask: Int,
    ) = composeIn(composer) {
        TextButton(onClick = { onClick.invoke() }, modifier = modifier, enabled = if (mask and 128 != 0) true else enabled) { Text(label) }
    }
}

/** Compose UI's IntSize from a packed float Size (rounded), both packed (width high). */
object SizeMath {
    @JvmStatic fun roundSize(size: Long): Long {
        val width = Math.round(Float.fromBits((size ushr 32).toInt())).toLong()
        val height = Math.round(Float.fromBits(size.toInt())).toLong()
        return (width shl 32) or (height and 0xFFFFFFFFL)
    }
}

/** Plain: a stop signalled with its reason. */
class StopException(@JvmField val reason: Int) : Exception()
