// Plain stand-in for a library's dialog state under a readable name: whether it shows.
package dialog

class DialogState(@JvmField val visible: androidx.compose.runtime.MutableState<Any?>)
