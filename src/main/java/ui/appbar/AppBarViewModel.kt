package ui.appbar

import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value

/** A screen's app bar: its New task button and the pages it swipes through (none unless given), each page's selection handed on. */
class AppBarViewModel(
    private val newTask: () -> Unit,
    val pages: Value<ChildPages<Any, Any>> = MutableValue(ChildPages()),
    private val selectPage: (Int) -> Unit = {},
) {
    fun onNewTaskClick() = newTask()

    fun onPageSelected(index: Int) = selectPage(index)
}
