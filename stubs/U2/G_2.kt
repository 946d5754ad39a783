// Stands in for Compose UI's Placeable under an obfuscated name.
package U2

typealias G_2 = androidx.compose.ui.layout.Placeable
