package time

import java.time.Instant

/** A point in time kept with a credential (when it runs out). */
data class Timestamp(val instant: Instant) {
    companion object {
        /** The epoch: no time known (a session's end that was not given). */
        val INITIAL = Timestamp(Instant.EPOCH)
    }
}

typealias AdjustedTime = Timestamp
