// Stands in for foundation-layout's fixed insets (WindowInsets(left, top, right, bottom) in pixels; the class is internal there).
package insets

@Suppress("FunctionName")
fun FixedInsets(left: Int, top: Int, right: Int, bottom: Int): WindowInsets = androidx.compose.foundation.layout.WindowInsets(left, top, right, bottom)
