// Plain stand-in for a shared-element scope under an obfuscated name: c(key) its content state, g its shared-element modifier (unchanged here).
package cb

import androidx.compose.ui.Modifier

abstract class r_2 {
    abstract fun c(key: Any?): Any?

    companion object {
        @JvmStatic fun g(scope: r_2, m: Modifier, state: Any?, mask: Int): Modifier = m
    }
}
