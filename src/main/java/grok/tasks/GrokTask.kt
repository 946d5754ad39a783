/*
 * Holds one task's six values and gives the task value equality, hashing and a text form;
 * GrokTaskSerializer converts it. The seen1 constructor lets decoding build a task only once its
 * mask shows all six fields present. The companion supplies lazily created serializers for the
 * recurrence and status slots.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package grok.tasks

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GrokTaskSerializer::class)
class GrokTask {

	val id: String
	val title: String
	val prompt: String
	val recurrence: GrokTaskRecurrence
	val status: GrokTaskStatus
	val settings: GrokTaskSettings

	constructor(
		id: String,
		title: String,
		prompt: String,
		recurrence: GrokTaskRecurrence,
		status: GrokTaskStatus,
		settings: GrokTaskSettings,
	) {
		this.id = id
		this.title = title
		this.prompt = prompt
		this.recurrence = recurrence
		this.status = status
		this.settings = settings
	}

	// Used by the serializer; all six fields must have been read.
	constructor(
		seen1: Int,
		id: String,
		title: String,
		prompt: String,
		recurrence: GrokTaskRecurrence,
		status: GrokTaskStatus,
		settings: GrokTaskSettings,
	) {
		// 63 is 0b111111, one bit for each of six fields, and any bits above it are ignored.
		// Example: seen1 31 gives 31 and 63 = 31, which is not 63, so throwMissingFieldException
		// is called.
		if (63 != (seen1 and 63)) {
			throwMissingFieldException(seen1, 63, GrokTaskSerializer.descriptor)
		}
		this.id = id
		this.title = title
		this.prompt = prompt
		this.recurrence = recurrence
		this.status = status
		this.settings = settings
	}

	override fun equals(other: Any?): Boolean {

		if (this === other) {
			return true
		}

		if (other !is GrokTask) {
			return false
		}

		if (id != other.id) {
			return false
		}

		if (title != other.title) {
			return false
		}

		if (prompt != other.prompt) {
			return false
		}

		if (recurrence != other.recurrence) {
			return false
		}

		if (status != other.status) {
			return false
		}

		if (settings != other.settings) {
			return false
		}

		return true
	}

	/**
	 * Folds the six fields with multiplier 31 in the order equals compares them, so equal tasks
	 * hash equal.
	 */
	override fun hashCode(): Int {

		var result = id.hashCode()

		result = 31 * result + title.hashCode()
		result = 31 * result + prompt.hashCode()
		result = 31 * result + recurrence.hashCode()
		result = 31 * result + status.hashCode()
		result = 31 * result + settings.hashCode()

		return result
	}

	override fun toString(): String {
		return "GrokTask(id=GrokTaskId(value=$id), title=$title, prompt=$prompt, recurrence=$recurrence, status=$status, settings=$settings)"
	}

	companion object {

		/**
		 * Six slots, non-null only at 3 and 4, the positions of recurrence and status among the
		 * properties; PUBLICATION lets racing threads each build a serializer but publishes only
		 * one.
		 */
		val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
			null,
			null,
			null,
			lazy(LazyThreadSafetyMode.PUBLICATION) {
				GrokTaskRecurrence.serializer()
			},
			lazy(LazyThreadSafetyMode.PUBLICATION) {
				GrokTaskStatus.serializer()
			},
			null,
		)
	}
}
