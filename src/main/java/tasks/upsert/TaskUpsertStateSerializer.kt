/*
 * Writes and reads TaskUpsertState as a six-element structure in a fixed index order: isNewTask,
 * title, prompt, recurrence, settings and isSavingInProgress. On both paths, recurrence uses the
 * serializer at index 3 of TaskUpsertState.childSerializers and settings uses
 * GrokTaskSettingsSerializer. Only the last element is optional, so encoding may drop it when
 * false. Decoding records each element it sees in a bit mask, which is passed to the state's
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tasks.upsert

import grok.tasks.GrokTaskSettings
import grok.tasks.GrokTaskSettingsSerializer
import grok.tasks.TaskRecurrence
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TaskUpsertStateSerializer : GeneratedSerializer<TaskUpsertState> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.x.grok.tasks.upsert.GrokTaskUpsertComponent.State", this, 6).apply {
            addElement("isNewTask", false)
            addElement("title", false)
            addElement("prompt", false)
            addElement("recurrence", false)
            addElement("settings", false)
            // The true flag marks isSavingInProgress as the one optional element.
            addElement("isSavingInProgress", true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: TaskUpsertState) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeBooleanElement(descriptor, 0, value.isNewTask)
        composite.encodeStringElement(descriptor, 1, value.title)
        composite.encodeStringElement(descriptor, 2, value.prompt)
        // The serializer is taken from TaskUpsertState.childSerializers and cast;
        // childSerializers() reports the same one at index 3.
        composite.encodeSerializableElement(
            descriptor,
            3,
            TaskUpsertState.childSerializers[3].value as KSerializer<TaskRecurrence>,
            value.recurrence,
        )
        composite.encodeSerializableElement(descriptor, 4, GrokTaskSettingsSerializer, value.settings)
        // Optional element: written only when it differs from its default or defaults are encoded
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.isSavingInProgress) {
            composite.encodeBooleanElement(descriptor, 5, value.isSavingInProgress)
        }
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = TaskUpsertState.childSerializers
        return arrayOf(
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            childSerializers[3].value,
            GrokTaskSettingsSerializer,
            Boolean.serializer(),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): TaskUpsertState {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = TaskUpsertState.childSerializers
        // Each decoded element sets one bit: 1 isNewTask, 2 title, 4 prompt, 8 recurrence, 0x10
        // settings, 0x20 isSavingInProgress.
        var seen = 0
        var isNewTask = false
        var isSavingInProgress = false
        var title: String? = null
        var prompt: String? = null
        var recurrence: TaskRecurrence? = null
        var settings: GrokTaskSettings? = null
        var decoding = true
        while (decoding) {
            // Elements may arrive in any order; the loop runs until the decoder reports
            // DECODE_DONE, and an index outside 0 to 5 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    isNewTask = composite.decodeBooleanElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    title = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    prompt = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    recurrence = composite.decodeSerializableElement(
                        descriptor,
                        3,
                        childSerializers[3].value as KSerializer<TaskRecurrence?>,
                        recurrence,
                    )
                    seen = seen or 0x8
                }
                4 -> {
                    settings = composite.decodeSerializableElement(descriptor, 4, GrokTaskSettingsSerializer, settings)
                    seen = seen or 0x10
                }
                5 -> {
                    isSavingInProgress = composite.decodeBooleanElement(descriptor, 5)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Missing elements reach the constructor as null or false alongside the mask; e.g. input
        // with the five required elements and no flag gives seen 0x1F (31) and isSavingInProgress
        // false.
        return TaskUpsertState(seen, isNewTask, title, prompt, recurrence, settings, isSavingInProgress)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // TaskUpsertState has no type parameters, so there are none to report.
        return emptyArray()
    }
}
