/*
 * A recurrence that runs once on a date at a time. The serializer's constructor refuses a decode
 * unless both fields were read, and equality and hashing use both fields.
 */
package grok.tasks

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Runs once, on [date] at [time].
 */
@Serializable(with = OnceRecurrenceSerializer::class)
class OnceRecurrence : GrokTaskRecurrence {

	val time: LocalTime
	val date: LocalDate

	constructor(time: LocalTime, date: LocalDate) {
		this.time = time
		this.date = date
	}

	// Used by the serializer; bit 1 is "time" and bit 2 is "date".
	@OptIn(InternalSerializationApi::class)
	internal constructor(seen1: Int, time: LocalTime?, date: LocalDate?) {
		// Both bits must be set: seen1 of 2 (only date read) masks to 2 and throws before the !!
		// on time is reached.
		if (3 != (seen1 and 3)) {
			throwMissingFieldException(seen1, 3, OnceRecurrenceSerializer.descriptor)
		}
		this.time = time!!
		this.date = date!!
	}

	override fun equals(other: Any?): Boolean =
		other is OnceRecurrence && time == other.time && date == other.date

	override fun hashCode(): Int = 31 * time.hashCode() + date.hashCode()

	override fun toString(): String = "Once(time=$time, date=$date)"
}
