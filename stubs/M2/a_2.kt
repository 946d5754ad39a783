// Stands in for Compose UI's HapticFeedback under an obfuscated name.
package M2

typealias a_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
