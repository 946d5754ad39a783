// Plain stand-ins for a library's content state (a spec at a fraction) and the controller giving the current one, under readable names.
package content

open class ContentState(@JvmField val spec: Any?, @JvmField val fraction: Float) {
    /** A state with no spec, for the app's content states (content.LoadingState and the others) that extend it. */
    protected constructor() : this(null, 0f)
}

class ContentController(private val current: () -> Any?) {
    fun current(): Any? = current.invoke()
}
