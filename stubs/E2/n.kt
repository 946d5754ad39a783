// Stands in for Compose graphics' BlendModeColorFilter(color, blendMode) under an obfuscated name; the colour arrives packed,
// the blend mode as its value (boxed through BlendMode.box-impl: its constructor is not public).
package E2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

private val boxBlendMode = MethodHandles.publicLookup().findStatic(BlendMode::class.java, "box-impl",
    MethodType.methodType(BlendMode::class.java, Int::class.javaPrimitiveType))

fun n(color: Long, blendMode: Int): ColorFilter = BlendModeColorFilter(Color(color.toULong()), boxBlendMode.invoke(blendMode) as BlendMode)

/** The colour filter as a type. */
typealias n = BlendModeColorFilter
