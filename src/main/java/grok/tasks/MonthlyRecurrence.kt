/*
 * A recurrence on a given day of each month at a given time. The serializer's constructor refuses
 * a decode unless both fields were read. Equality and hashing use both fields.
 */
package grok.tasks

import kotlinx.datetime.LocalTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Runs every month on day [dayOfMonth] at [time].
 */
@Serializable(with = MonthlyRecurrenceSerializer::class)
class MonthlyRecurrence : GrokTaskRecurrence {

	val dayOfMonth: Int
	val time: LocalTime

	constructor(dayOfMonth: Int, time: LocalTime) {
		this.dayOfMonth = dayOfMonth
		this.time = time
	}

	// Used by the serializer; bit 1 is "time" and bit 2 is "dayOfMonth".
	@OptIn(InternalSerializationApi::class)
	internal constructor(seen1: Int, time: LocalTime?, dayOfMonth: Int) {
		// The mask keeps only the two field bits; for example, seen1 of 1 (only time read) masks
		// to 1, not 3, and throws.
		if (3 != (seen1 and 3)) {
			throwMissingFieldException(seen1, 3, MonthlyRecurrenceSerializer.descriptor)
		}
		this.time = time!!
		this.dayOfMonth = dayOfMonth
	}

	override fun equals(other: Any?): Boolean =
		other is MonthlyRecurrence && time == other.time && dayOfMonth == other.dayOfMonth

	override fun hashCode(): Int = 31 * time.hashCode() + dayOfMonth

	override fun toString(): String = "Monthly(time=$time, dayOfMonth=$dayOfMonth)"
}
