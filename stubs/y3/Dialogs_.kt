// Stands in for Compose UI's DialogProperties (r_2) and, plainly, for its dialog wrapper (t_2, private there: e updates its parameters) under obfuscated names.
package y3

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties

typealias r_2 = DialogProperties

class t_2(var onDismissRequest: () -> Unit, var properties: DialogProperties, var layoutDirection: LayoutDirection) {
    fun e(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.layoutDirection = layoutDirection
    }
}
