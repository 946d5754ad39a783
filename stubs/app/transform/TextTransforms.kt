// Plain stand-in for applying an output transformation to a text snapshot (ActionDispatcher kind 12): the transformation's text, the snapshot itself when it changes nothing.
package app.transform

import app.input.TextTransformation
import app.textfield.TextSnapshot
import app.ui.OffsetMapping

object TextTransforms {
    fun apply(text: TextSnapshot, transformation: TextTransformation, mapping: OffsetMapping): TextSnapshot = transformation.transform(text)
}
