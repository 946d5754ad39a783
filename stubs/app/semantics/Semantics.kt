// Stands in for Compose UI's SemanticsPropertyReceiver and SemanticsConfiguration under the names the code uses.
package app.semantics

typealias PropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias PropertyMap = androidx.compose.ui.semantics.SemanticsConfiguration
