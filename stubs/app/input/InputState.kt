// Plain stand-in for the input state that the check of FilteringCollector (kind 2) reads: its text field's text and its selection; not identified beyond its shape.
package app.input

import app.state.ObservableValue

class InputState(@JvmField val field: InputField, @JvmField val selection: ObservableValue)

class InputField(private val text: CharSequence) {
    fun text(): CharSequence = text
}
