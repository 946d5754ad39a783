// Stands in for foundation's MutableInteractionSource under an obfuscated name.
package D1

typealias l_2 = androidx.compose.foundation.interaction.MutableInteractionSource
