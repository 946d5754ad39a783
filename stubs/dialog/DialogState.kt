// Plain stand-in for a library's dialog state under a readable name: whether it shows.
package dialog

class DialogState(@JvmField val visible: androidx.compose.runtime.MutableState<Any?>) {
    /** Showing the request given; the other parameters at their defaults (the mask). */
    constructor(request: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int) : this(androidx.compose.runtime.mutableStateOf(request))
}
