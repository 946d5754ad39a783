// Stands in for the pager state that a library effect lambda reads (ActionInvoker kind 28; not identified beyond its shape).
package app.pager

import androidx.compose.runtime.State

interface PagerStateHolder {
    fun currentPage(): Int
    val pageState: State<Any?>
}
