package zb

import grok.tasks.GrokTask

/** What the task list panel reports. */
sealed interface TaskListEvent {
    /** The end of the list was reached: load the next page. */
    data object LoadMore : TaskListEvent

    /** One of the task sheet's two actions ([index] 0 or 1) was picked for [task]. */
    data class SheetAction(val task: GrokTask, val index: Int) : TaskListEvent
}

/** The task list panel's state: [a] its content, [b] the open task sheet if any, [c] the open confirmation if any. */
class E_2(@JvmField val a: Any, @JvmField val b: B?, @JvmField val c: Any?)

/** The content while nothing has loaded yet and there are no tasks. */
data object V_2

/** The content while the first page loads. */
data object Z_2

/** The loaded content: [a] the tasks, [c] whether the next page is loading. */
class U_2(@JvmField val a: List<GrokTask>, @JvmField val c: Boolean)

/** The sheet of one task, offering two actions. */
class B(@JvmField val a: GrokTask)

/** A sheet action's callback: reports action [index] of [sheet] through [onEvent]. */
class O_2(@JvmField val onEvent: (Any?) -> Any?, @JvmField val sheet: B, @JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? = onEvent(TaskListEvent.SheetAction(sheet.a, index))
}

/** The effect run when the list's size changes: asks for more through [a]. */
class P_2(@JvmField val a: () -> Any?, continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        a()
        return Unit
    }
}
