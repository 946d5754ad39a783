// Stands in for Compose UI unit's Density and LayoutDirection, and its unit check failure, under readable names.
package units

typealias Density = androidx.compose.ui.unit.Density
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

object UnitErrors {
    @JvmStatic fun fail(message: String) {
        throw IllegalStateException(message)
    }
}
