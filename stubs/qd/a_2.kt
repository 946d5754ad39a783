// Stands in for Kotlin's Duration (a_2.h = toLong in a unit) and DurationUnit (c_2) under obfuscated names.
package qd

import kotlin.time.Duration
import kotlin.time.DurationUnit

typealias c_2 = DurationUnit

object a_2 {
    @JvmStatic fun h(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)
}
