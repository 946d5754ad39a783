package grok.tasks

import kotlinx.datetime.LocalTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Runs every day at [time].
 */
@Serializable(with = DailyRecurrenceSerializer::class)
class DailyRecurrence : GrokTaskRecurrence {

	val time: LocalTime

	/** Runs every day from today at [startFrom]'s time. */
	constructor(startFrom: LocalTime) {
		this.time = startFrom
	}

	// Used by the serializer; bit 1 of seen1 says "time" was read.
	@OptIn(InternalSerializationApi::class)
	internal constructor(seen1: Int, time: LocalTime?) {
		if (1 != (seen1 and 1)) {
			throwMissingFieldException(seen1, 1, DailyRecurrenceSerializer.descriptor)
		}
		this.time = time!!
	}

	override fun equals(other: Any?): Boolean = other is DailyRecurrence && time == other.time

	override fun hashCode(): Int = time.hashCode()

	override fun toString(): String = "Daily(time=$time)"
}
