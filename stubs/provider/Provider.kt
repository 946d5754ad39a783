// Plain stand-ins for a library's value provider and the unwrapping of what it provides (a Result's value), under readable names.
package provider

class ValueProvider(private val provide: () -> Any?) {
    fun provide(): Any? = provide.invoke()
}

object ProviderResults {
    @JvmStatic fun unwrap(result: Any?): Any? = if (result is Result<*>) result.getOrThrow() else result
}
