// Stands in for Compose UI's SubcomposeMeasureScope under its obfuscated name.
package U2

typealias G0_2 = androidx.compose.ui.layout.SubcomposeMeasureScope
