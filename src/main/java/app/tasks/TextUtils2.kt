package app.tasks

import kotlinx.datetime.Instant
import kotlin.time.Duration

/** A run of a task as its list shows it: its title, when it ran and how long it took (each unknown as null). */
data class TextUtils2(val title: String, val createdAt: Instant?, val duration: Duration?)
