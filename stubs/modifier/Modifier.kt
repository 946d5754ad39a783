// Stands in for Compose UI's Modifier under the package the code names (Kotlin callers).
package modifier

typealias Modifier = androidx.compose.ui.Modifier
