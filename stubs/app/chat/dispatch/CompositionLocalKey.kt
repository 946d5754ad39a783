// Stands in for Compose's ProvidableCompositionLocal under a readable name (Kotlin callers).
package app.chat.dispatch

typealias CompositionLocalKey = androidx.compose.runtime.ProvidableCompositionLocal<*>
