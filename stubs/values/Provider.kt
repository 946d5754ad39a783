// Plain stand-in for a library's provider of a current value under a readable name.
package values

class Provider(private val current: () -> Any?) {
    fun current(): Any? = current.invoke()
}
