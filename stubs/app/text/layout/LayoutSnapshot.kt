// Stands in for Compose's TextLayoutResult under the name the code uses.
package app.text.layout

typealias LayoutSnapshot = androidx.compose.ui.text.TextLayoutResult
