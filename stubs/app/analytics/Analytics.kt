// Stands in for the state holder of a library callback lambda (ActionInvoker kind 12; not identified beyond its shape).
package app.analytics

import androidx.compose.runtime.MutableState

interface Analytics {
    val uiState: MutableState<Any?>
    fun snapshot(): Any?
}
