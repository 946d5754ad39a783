// Plain stand-in for a library's title and subtitle pair under a readable name.
package display

class DisplayLabels(@JvmField val title: String, @JvmField val subtitle: String?)
