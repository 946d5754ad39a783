// Stands in for the Compose runtime's MutableIntState under an obfuscated name.
package l2

typealias f0_2 = androidx.compose.runtime.MutableIntState
