// Stands in for Compose foundation's throwIllegalStateException (InlineClassHelper) under the name the code uses.
package errors

object Errors {
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
