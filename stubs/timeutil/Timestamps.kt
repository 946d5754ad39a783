// Stands in for kotlinx-datetime's java.time.Instant.toKotlinInstant() under the name the code uses (timeutil.toTimestamp).
package timeutil

import kotlinx.datetime.toKotlinInstant

fun java.time.Instant.toTimestamp(): kotlinx.datetime.Instant = toKotlinInstant()
