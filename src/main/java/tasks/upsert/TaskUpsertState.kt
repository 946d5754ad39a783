package tasks.upsert

import grok.tasks.GrokTaskRecurrence
import grok.tasks.GrokTaskSettings
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * What the task editor shows: the task's fields, whether it is new, and whether a save is running.
 */
@Serializable(with = TaskUpsertStateSerializer::class)
data class TaskUpsertState(
    val isNewTask: Boolean,
    val title: String,
    val prompt: String,
    val recurrence: GrokTaskRecurrence,
    val settings: GrokTaskSettings,
    val isSavingInProgress: Boolean = false,
) {
    // Used by the serializer: bits 0 to 4 of seen must all be set; isSavingInProgress (bit 5) is optional.
    constructor(
        seen: Int,
        isNewTask: Boolean,
        title: String?,
        prompt: String?,
        recurrence: GrokTaskRecurrence?,
        settings: GrokTaskSettings?,
        isSavingInProgress: Boolean,
    ) : this(
        isNewTask,
        title.required(seen),
        prompt.required(seen),
        recurrence.required(seen),
        settings.required(seen),
        isSavingInProgress,
    )

    companion object {
        @OptIn(InternalSerializationApi::class)
        private fun <T> T?.required(seen: Int): T {
            if (seen and 0x1F != 0x1F) throwMissingFieldException(seen, 0x1F, TaskUpsertStateSerializer.descriptor)
            return this!!
        }

        /**
         * Indexed by element position: the serializers of isNewTask, title, prompt and recurrence.
         */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazyOf(Boolean.serializer()),
            lazyOf(String.serializer()),
            lazyOf(String.serializer()),
            lazy(LazyThreadSafetyMode.PUBLICATION) { GrokTaskRecurrence.serializer() },
        )
    }
}
