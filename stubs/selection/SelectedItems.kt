// Plain stand-in for a library's selection of one item in a list under a readable name (-1: none).
package selection

class SelectedItems(@JvmField val index: Int, @JvmField val items: List<Any?>)
