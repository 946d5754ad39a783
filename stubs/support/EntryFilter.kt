// Plain stand-in for the merged lambda class that filters a jar's entries (kind 15: the class files left out of the resource roots).
package support

class EntryFilter(val kind: Int) : (String) -> Boolean {
    override fun invoke(name: String): Boolean = !name.endsWith(".class", ignoreCase = true)
}
