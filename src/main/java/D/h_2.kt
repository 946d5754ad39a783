package D

/** Callbacks without arguments over [a]; [kind] picks the body (15: the task list asks for its next page). */
class h_2(@JvmField val a: Any?, @JvmField val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            15 -> (a as (Any?) -> Any?).invoke(zb.TaskListEvent.LoadMore)
        }
        return Unit
    }
}
