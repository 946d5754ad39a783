// Stands in for Compose UI's SoftwareKeyboardController under an obfuscated name (a = hide).
package X2

import androidx.compose.ui.platform.SoftwareKeyboardController

class t0_2(private val real: SoftwareKeyboardController) {
    fun a() = real.hide()
}
