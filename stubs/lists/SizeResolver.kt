// Plain stand-in for a library's lookup by id under a readable name.
package lists

class SizeResolver(private val resolve: (Int) -> Any?) {
    fun resolve(id: Int): Any? = resolve.invoke(id)
}
