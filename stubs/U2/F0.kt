// Stands in for Compose UI's SubcomposeLayoutState under an obfuscated name.
package U2

typealias F0 = androidx.compose.ui.layout.SubcomposeLayoutState
