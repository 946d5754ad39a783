package time

import java.time.Instant

/** A point in time kept with a credential (when it runs out). */
data class Timestamp(val instant: Instant) {
    companion object {
        /** The epoch: a time that has passed, so the credential must be renewed. */
        val INITIAL = Timestamp(Instant.EPOCH)
    }
}

typealias AdjustedTime = Timestamp
