// Stands in for Compose UI's FocusManager under an obfuscated name.
package C2

typealias o_2 = androidx.compose.ui.focus.FocusManager
