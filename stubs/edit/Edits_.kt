// Stands in for Compose text input's DeleteSurroundingTextCommand under the name the code uses; MessageWindow is a plain stand-in a merged lambda only casts to.
package edit

typealias DeleteSurroundingText = androidx.compose.ui.text.input.DeleteSurroundingTextCommand

class MessageWindow
