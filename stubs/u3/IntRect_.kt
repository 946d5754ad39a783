// Stands in for Compose UI unit's IntRect under an obfuscated name.
package u3

typealias k_2 = androidx.compose.ui.unit.IntRect
