// Stands in for Compose text's VisualTransformation under obfuscated names (E_2, G_2) and VisualTransformation.None (F_2.x).
package m3

typealias E_2 = androidx.compose.ui.text.input.VisualTransformation

typealias G_2 = androidx.compose.ui.text.input.VisualTransformation

object F_2 {
    @JvmField val x: androidx.compose.ui.text.input.VisualTransformation = androidx.compose.ui.text.input.VisualTransformation.None
}
