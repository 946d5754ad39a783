// Stands in for Compose UI unit's Constraints read from its packed form (minWidth, maxWidth, maxHeight, hasBoundedWidth), the box of a packed value (box-impl), constrain on packed sizes (ConstraintsUtil) and the density (ScreenDensity), Dp (Spacing) under the names the code uses.
package app.ui.unit

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import androidx.compose.ui.unit.Constraints as RealConstraints

typealias ScreenDensity = androidx.compose.ui.unit.Density

typealias Spacing = androidx.compose.ui.unit.Dp

object Constraints {
    private val boxImpl = MethodHandles.publicLookup().findStatic(
        RealConstraints::class.java, "box-impl", MethodType.methodType(RealConstraints::class.java, Long::class.javaPrimitiveType),
    )

    /** The Constraints a packed value stands for (the constructor is not public). */
    @JvmStatic fun box(packed: Long): RealConstraints = boxImpl.invoke(packed) as RealConstraints

    @JvmStatic fun minWidth(packed: Long): Int = box(packed).minWidth
    @JvmStatic fun maxWidth(packed: Long): Int = box(packed).maxWidth
    @JvmStatic fun maxHeight(packed: Long): Int = box(packed).maxHeight
    @JvmStatic fun hasBoundedWidth(packed: Long): Boolean = box(packed).hasBoundedWidth

    @JvmStatic fun minWidth(constraints: RealConstraints): Int = constraints.minWidth
    @JvmStatic fun maxWidth(constraints: RealConstraints): Int = constraints.maxWidth
    @JvmStatic fun maxHeight(constraints: RealConstraints): Int = constraints.maxHeight
}

object ConstraintsUtil {
    /** The size (width high, height low) coerced into the constraints, packed the same way. */
    @JvmStatic fun constrain(constraints: Long, size: Long): Long {
        val result = Constraints.box(constraints).constrain(IntSize((size shr 32).toInt(), size.toInt()))
        return (result.width.toLong() shl 32) or (result.height.toLong() and 0xFFFFFFFFL)
    }
}
