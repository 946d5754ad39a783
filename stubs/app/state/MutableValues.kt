// Stands in for Compose's State (ObservableValue) and MutableState (MutableValue) and for the state mutableStateOf makes (MutableValueImpl, whose setter the code calls by its JVM name) under the names the code uses.
package app.state

import androidx.compose.runtime.mutableStateOf

interface ObservableValue {
    val value: Any?
}

interface MutableValue : ObservableValue {
    override var value: Any?
}

class MutableValueImpl(initial: Any?) : MutableValue {
    private val real = mutableStateOf(initial)

    override var value: Any?
        get() = real.value
        set(value) { real.value = value }

    fun setValue(value: Boolean) { real.value = value }
}
