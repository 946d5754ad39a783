// Plain stand-ins for a library's content state (a spec at a fraction) and the controller giving the current one, under readable names.
package content

class ContentState(@JvmField val spec: Any?, @JvmField val fraction: Float)

class ContentController(private val current: () -> Any?) {
    fun current(): Any? = current.invoke()
}
