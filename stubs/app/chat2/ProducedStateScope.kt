// Stands in for Compose runtime's ProduceStateScope under the name the markdown parse lambda uses.
package app.chat2

typealias ProducedStateScope<T> = androidx.compose.runtime.ProduceStateScope<T>
