// Stands in for Compose's throwIllegalStateException (InlineClassHelper) and AndroidX core's checkNotNull under a readable name.
package app.checks

object Preconditions {
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    /** AndroidX core's Preconditions.checkNotNull(value, message). */
    @JvmStatic fun <T> checkNotNull(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())
}
