// Stands in for Compose UI's Density under an obfuscated name.
package u3

typealias c_2 = androidx.compose.ui.unit.Density
