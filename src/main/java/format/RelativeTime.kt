package format

import android.content.res.Resources
import android.text.format.DateUtils
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/** [time] as the user reads it relative to now, e.g. "3 days ago". */
fun formatRelativeTime(time: Instant, resources: Resources, clock: Clock): String =
    DateUtils.getRelativeTimeSpanString(
        time.toEpochMilliseconds(),
        clock.now().toEpochMilliseconds(),
        DateUtils.MINUTE_IN_MILLIS,
    ).toString()
