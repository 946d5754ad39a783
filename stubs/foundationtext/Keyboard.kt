// Stands in for foundation text's KeyboardOptions and KeyboardActions under the package the code names (Kotlin callers).
package foundationtext

typealias KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions

typealias KeyboardActions = androidx.compose.foundation.text.KeyboardActions
