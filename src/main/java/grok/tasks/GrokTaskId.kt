/*
 * Wraps a task id string so that two wrappers compare and hash equal exactly when their strings
 * match.
 */
package grok.tasks

import kotlinx.serialization.Serializable

@Serializable
class GrokTaskId(
	val id: String,
) {

	override fun equals(other: Any?): Boolean {
		return (other is GrokTaskId) &&
			(id == other.id)
	}

	override fun hashCode(): Int {
		return id.hashCode()
	}

	override fun toString(): String {
		return "GrokTaskId(value=$id)"
	}

	companion object
}
