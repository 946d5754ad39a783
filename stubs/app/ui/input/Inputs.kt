// Stands in for Compose text input's types under the names the code uses: TextFieldValue (PagerEvent), ImeOptions (Options), TextInputService (SearchStore), OffsetMapping (TextOptions) and the boxed IME action a field's keyboard callback receives (KeyEvent).
package app.ui.input

import androidx.compose.ui.text.input.ImeAction

typealias PagerEvent = androidx.compose.ui.text.input.TextFieldValue
typealias Options = androidx.compose.ui.text.input.ImeOptions
typealias SearchStore = androidx.compose.ui.text.input.TextInputService
typealias TextOptions = androidx.compose.ui.text.input.OffsetMapping

class KeyEvent(val action: ImeAction)
