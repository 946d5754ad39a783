// Stands in for kotlinx.collections.immutable's toPersistentList (a persistent list as it is, else a new one) under the name the code uses.
package app.ui.common

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

fun <T> List<T>.toPersistentOrBuild(): PersistentList<T> = toPersistentList()

object UiHelpers {
    @JvmStatic
    fun <T> toPersistentOrBuild(list: List<T>): PersistentList<T> = list.toPersistentList()
}
