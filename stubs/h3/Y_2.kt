// Stands in for Compose text's TextStyle under an obfuscated name.
package h3

typealias Y_2 = androidx.compose.ui.text.TextStyle
