// Stands in for animation-core's Animatable under an obfuscated name; d_2(initial, converter, threshold, mask) is its
// constructor with the label's default (mask bit 8). Its state is read as c (see A1/Members_.kt).
package v1

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

typealias d_2 = Animatable<Any?, AnimationVector>

@Suppress("UNCHECKED_CAST")
fun d_2(initialValue: Any?, typeConverter: Any?, visibilityThreshold: Any?, mask: Int): Animatable<Any?, AnimationVector> =
    Animatable(initialValue, typeConverter as TwoWayConverter<Any?, AnimationVector>, visibilityThreshold)
