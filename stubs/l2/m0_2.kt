// Stands in for the Compose runtime's MutableIntState (what mutableIntStateOf makes) under an obfuscated name: g reads it, h sets it.
package l2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class m0_2(value: Int) : MutableIntState by mutableIntStateOf(value) {
    fun g(): Int = intValue

    fun h(value: Int) {
        intValue = value
    }
}
