// Stands in for the Compose runtime's MutableIntState (what mutableIntStateOf makes) under an obfuscated name: g reads it.
package l2

import androidx.compose.runtime.mutableIntStateOf

class m0_2(value: Int) {
    private val state = mutableIntStateOf(value)

    fun g(): Int = state.intValue
}
