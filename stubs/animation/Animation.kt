// Plain stand-ins for Compose animation's scope of a running animation (its state), an animated value and an animated offset's state, under readable names.
package animation

import androidx.compose.runtime.State

class AnimateScope<T, V>(@JvmField val state: State<Any?>)

class AnimatedValue<T, V>(private val state: State<Any?>) {
    fun value(): Any? = state.value
}

class AnimatedOffset(@JvmField val state: State<Any?>)
