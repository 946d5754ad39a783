// Stands in for Compose foundation's precondition helpers (InlineClassHelperKt) under the name the code uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package checks

import androidx.compose.foundation.internal.throwIllegalArgumentException
import androidx.compose.foundation.internal.throwIllegalStateException
import androidx.compose.foundation.internal.throwIllegalStateExceptionForNullCheck

object Preconditions {
    @JvmStatic
    fun throwIllegalState(message: String) = throwIllegalStateException(message)

    @JvmStatic
    fun throwIllegalArgument(message: String) = throwIllegalArgumentException(message)

    /** A failed check: always throws. */
    @JvmStatic
    fun fail(message: String) = throwIllegalStateException(message)

    /** The null-check failure: always throws. */
    @JvmStatic
    fun throwRequired(message: String): Nothing = throwIllegalStateExceptionForNullCheck(message)
}
