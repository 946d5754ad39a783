// Plain stand-in for Compose foundation's selection key handler (a merged lambda class, kind 10) under an obfuscated name: handles no key.
package Cd

import androidx.compose.ui.input.key.KeyEvent

class z_2(@JvmField val kind: Int, @JvmField val a: Any?) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = false
}
