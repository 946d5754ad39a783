// Stands in for the pager that a page-selection callback of DispatchFunction1 (kind 23) drives; not identified beyond its shape.
package picker

interface PagerController {
    fun select(index: Int, animate: Boolean)
}
