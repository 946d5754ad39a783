// Plain stand-ins for a library's list of entries with a selected index, and an entry with optional labels, under readable names.
package model

class EntryList(@JvmField val items: List<Any?>, @JvmField val selectedIndex: Int)

class LabeledEntry(@JvmField val labels: Labels?) {
    class Labels(@JvmField val title: String, @JvmField val subtitle: String?)
}
