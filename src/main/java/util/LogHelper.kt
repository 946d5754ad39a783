package util

/** Fails with [message], as a required value that was null does. */
object LogHelper {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
