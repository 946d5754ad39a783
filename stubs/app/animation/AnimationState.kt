// Plain stand-in for Compose animation's running value holder under a readable name: valueState is its current value.
package app.animation

import androidx.compose.runtime.State

class AnimationState(@JvmField val valueState: State<Any?>)
