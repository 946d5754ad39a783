// Stands in for material3's ColorScheme under an obfuscated name; x is the colour a divider takes by default (outlineVariant), packed.
package app.ui.inputs

import androidx.compose.material3.ColorScheme

class M0_2(@JvmField val scheme: ColorScheme) {
    val x: Long get() = scheme.outlineVariant.value.toLong()
}
