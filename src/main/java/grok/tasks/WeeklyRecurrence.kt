package grok.tasks

import java.time.DayOfWeek
import kotlinx.datetime.LocalTime
import kotlinx.datetime.serializers.DayOfWeekSerializer
import kotlinx.datetime.serializers.LocalTimeIso8601Serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Runs every week on [dayOfWeek] at [time].
 */
@Serializable(with = WeeklyRecurrenceSerializer::class)
class WeeklyRecurrence : GrokTaskRecurrence {

	val time: LocalTime
	val dayOfWeek: DayOfWeek

	constructor(time: LocalTime, dayOfWeek: DayOfWeek) {
		this.time = time
		this.dayOfWeek = dayOfWeek
	}

	// Used by the serializer; 3 is one bit for each of the two elements.
	@OptIn(InternalSerializationApi::class)
	internal constructor(seen1: Int, time: LocalTime?, dayOfWeek: DayOfWeek?) {
		if (3 != (seen1 and 3)) {
			throwMissingFieldException(seen1, 3, WeeklyRecurrenceSerializer.descriptor)
		}
		this.time = time!!
		this.dayOfWeek = dayOfWeek!!
	}

	override fun equals(other: Any?): Boolean =
		other is WeeklyRecurrence && time == other.time && dayOfWeek == other.dayOfWeek

	override fun hashCode(): Int = 31 * time.hashCode() + dayOfWeek.hashCode()

	override fun toString(): String = "Weekly(time=$time, dayOfWeek=$dayOfWeek)"

	companion object {
		/**
		 * Indexed by element position: the serializers of time and dayOfWeek.
		 */
		val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
			lazyOf(LocalTimeIso8601Serializer),
			lazy(LazyThreadSafetyMode.PUBLICATION) { DayOfWeekSerializer },
		)
	}
}
