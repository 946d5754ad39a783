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

    /** The settings, under the name the task editor's references read them by. */
    val options: GrokTaskSettings get() = settings

    companion object {
        /**
         * copy(isNewTask, title, prompt, recurrence, settings, isSavingInProgress) as the task editor's references call it
         * (isNewTask left out, always kept): a set bit of [mask], from bit 1 for the title, keeps that field.
         */
        fun copyWith(
            state: TaskUpsertState, title: String?, prompt: String?, recurrence: GrokTaskRecurrence?, options: GrokTaskSettings?,
            isSavingInProgress: Boolean, mask: Int,
        ) = state.copy(
            title = if (mask and 2 != 0) state.title else title!!,
            prompt = if (mask and 4 != 0) state.prompt else prompt!!,
            recurrence = if (mask and 8 != 0) state.recurrence else recurrence!!,
            settings = if (mask and 16 != 0) state.settings else options!!,
            isSavingInProgress = if (mask and 32 != 0) state.isSavingInProgress else isSavingInProgress,
        )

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
