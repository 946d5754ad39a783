// Stands in for Compose UI's Modifier under the name the code uses.
package app.modifiers

typealias UiModifier = androidx.compose.ui.Modifier
