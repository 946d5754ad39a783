// Plain stand-ins for material3 pieces under readable names: a coordinator state with its coroutine scope, and the
// heights an aspect-ratio scale compares (the layer's width over the ratio against its height), pivoting at the top centre;
// a layer's scale on each axis (the animated factor).
package app.ui.inputs

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import kotlinx.coroutines.CoroutineScope

class CoordinatorState(private val scope: CoroutineScope) {
    fun coroutineScope(): CoroutineScope = scope
}

object ScaleUtils {
    val origin = TransformOrigin(0.5f, 0f)

    @JvmStatic fun scaledHeight(scope: GraphicsLayerScope, aspectRatio: Float): Float = scope.size.width / aspectRatio

    @JvmStatic fun baseHeight(scope: GraphicsLayerScope, aspectRatio: Float): Float = scope.size.height

    @JvmStatic fun scaleX(scope: GraphicsLayerScope, factor: Float): Float = factor

    @JvmStatic fun scaleY(scope: GraphicsLayerScope, factor: Float): Float = factor
}
