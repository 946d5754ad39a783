// Stands in for Compose graphics' Matrix() under an obfuscated name (J.a: a new identity matrix's values).
package E2

object J {
    @JvmStatic fun a(): FloatArray = androidx.compose.ui.graphics.Matrix().values
}
