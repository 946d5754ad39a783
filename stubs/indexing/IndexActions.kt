// Plain stand-ins for what an index lambda (DispatchingFunction kind 10) selects an index on (not identified beyond their shape).
package indexing

fun interface IndexTarget {
    fun onIndexSelected(index: Int)
}

object IndexActions {
    @JvmStatic fun onIndexSelected(target: IndexTarget, index: Int) = target.onIndexSelected(index)
}
