// Plain stand-in for what an index lambda (DispatchingFunction kind 1) selects an index on (not identified beyond its shape).
package selection

interface IndexSelector {
    fun select(index: Int, selected: Boolean)
}
