package converters

import time.TimeValue

/** A time's text, as compiled-form code calls it. */
object InstantConverter {
    /** The time's text: the time has no member the code reads, so it draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun format(value: TimeValue, composer: Any?, changed: Int) = Unit
}
