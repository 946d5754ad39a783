// Stands in for kotlinx.coroutines' CancellationException(message, cause) under the name the code uses.
package errors

import kotlinx.coroutines.CancellationException

object Cancellations {
    @JvmStatic
    fun create(message: String?, cause: Throwable?): CancellationException = CancellationException(message, cause)
}
