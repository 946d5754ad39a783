// Stands in for a Compose runtime snapshot state under an obfuscated name: g reads its value.
package app.chat.dispatch

import androidx.compose.runtime.State

class m0_2(private val state: State<*>) {
    fun g(): Any? = state.value
}
