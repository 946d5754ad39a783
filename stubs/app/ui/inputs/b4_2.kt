// Stands in for material3's Shapes under an obfuscated name (its large shape is read as d, see A1/Members_.kt).
package app.ui.inputs

typealias b4_2 = androidx.compose.material3.Shapes
