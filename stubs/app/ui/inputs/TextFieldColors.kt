// Stands in for material3's TextFieldColors under the package the code names (Kotlin callers).
package app.ui.inputs

typealias TextFieldColors = androidx.compose.material3.TextFieldColors
