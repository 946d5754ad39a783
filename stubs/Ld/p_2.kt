// Stands in for kotlinx.datetime.Instant under its R8 name Ld.p_2: the type, and its making from a java.time.Instant.
package Ld

import kotlinx.datetime.toKotlinInstant

typealias p_2 = kotlinx.datetime.Instant

/** Takes the time as a Temporal: the Instant's own constructor from a java.time.Instant is internal to kotlinx-datetime. */
fun p_2(value: java.time.temporal.Temporal): p_2 = java.time.Instant.from(value).toKotlinInstant()
