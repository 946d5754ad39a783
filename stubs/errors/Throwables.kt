// Stands in for Kotlin's Throwable.addSuppressed under the name the code gives it.
package errors

object Throwables {
    fun suppress(target: Throwable, suppressed: Throwable) = target.addSuppressed(suppressed)
}
