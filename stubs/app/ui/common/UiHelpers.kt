// Stands in for Kotlin's Float.coerceIn and coerceAtLeast under a readable name.
package app.ui.common

object UiHelpers {
    @JvmStatic fun coerceInFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun coerceAtLeastFloat(value: Float, min: Float): Float = value.coerceAtLeast(min)
}
