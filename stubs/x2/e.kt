// Stands in for Compose UI's Alignment under an obfuscated name (its align is read as a, see zoom/Members_.kt).
package x2

typealias e = androidx.compose.ui.Alignment
