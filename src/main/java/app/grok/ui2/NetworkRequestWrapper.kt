/*
 * Holds any object, possibly null, and delegates equality and hashing to it, so two wrappers match
 * exactly when their wrapped values are equal.
 */
package app.grok.ui2

import androidx.work.Logger

class NetworkRequestWrapper(val wrapped: Any?) {
    override fun toString(): String {
        return "NetworkRequestCompat(wrapped=$wrapped)"
    }

    override fun hashCode(): Int {
        // A null wrapped value hashes to 0.
        return wrapped?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is NetworkRequestWrapper && wrapped == other.wrapped
    }

    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("NetworkRequestCompat")
    }
}
