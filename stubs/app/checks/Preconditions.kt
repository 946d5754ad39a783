// Stands in for Compose's throwIllegalStateException (InlineClassHelper) under a readable name.
package app.checks

object Preconditions {
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
