// Stands in for Kotlin's Float.coerceIn and coerceAtLeast and kotlinx.collections.immutable's toPersistentList (a persistent
// list as it is, else a new one) under the names the code uses.
package app.ui.common

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

fun <T> List<T>.toPersistentOrBuild(): PersistentList<T> = toPersistentList()

object UiHelpers {
    @JvmStatic fun coerceInFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun coerceAtLeastFloat(value: Float, min: Float): Float = value.coerceAtLeast(min)
    @JvmStatic fun <T> toPersistentOrBuild(list: List<T>): PersistentList<T> = list.toPersistentList()
    /** The pager shows page [index] (FunctionReferenceDispatcher kind 11); [onDone] is the call's saver, unused. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun selectItem(state: androidx.compose.foundation.pager.PagerState, index: Int, onDone: Any?) = state.requestScrollToPage(index)
}
