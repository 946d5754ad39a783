// Stands in for the Compose runtime's CompositionLocal under an obfuscated name (a composition-local map's key).
package V2

typealias h_2 = androidx.compose.runtime.CompositionLocal<Any?>
