// Stands in for Compose UI's currentValueOf(local) on a node: the value of a composition local the node sees.
package nodes

import platform.Source

object Lookup {
    fun find(source: Source, key: Any): Any? = source.locals[key]
}
