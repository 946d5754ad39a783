// Plain stand-in for what a merged lambda (DispatchingFunction kind 4) invalidates, each of a list (not identified beyond its shape).
package layout

interface Invalidatable {
    fun invalidate()
}
