// Stands in for kotlinx.coroutines' platform exception handlers (e.a, found through ServiceLoader) and the exception that
// carries a failed coroutine's context to them (f_2; internal there) under obfuscated names.
package Fd

import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

object e {
    @JvmField val a: List<CoroutineExceptionHandler> =
        ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader).toList()
}

class f_2(private val context: CoroutineContext) : RuntimeException() {
    override val message: String get() = context.toString()
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
