// Stands in for the Compose runtime's State under a readable name.
package observable

typealias ObservableState = androidx.compose.runtime.State<Any?>
