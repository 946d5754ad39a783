/*
 * Hand-written kotlinx serializer for ActionRequest that maps the wire keys action and
 * action_input to its two properties. The descriptor lists both keys as required. deserialize
 * reads the keys in any order, records each one in a bit mask and rejects input that lacks either
 * key. serialize always writes action first and then action_input. ActionInput's own serializer
 * handles the nested object in both directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ActionRequestSerializer : GeneratedSerializer<ActionRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.x.grok.conversation.adapter.ActionRequest", this, 2)
            .apply {
                addElement("action", isOptional = false)
                addElement("action_input", isOptional = false)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(), ActionInput.serializer(
            )
        )
    }

    override fun deserialize(decoder: Decoder): ActionRequest {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var action: String? = null
        var i = 0
        var outputAction: ActionInput? = null
        var reading = true
        // decodeElementIndex returns -1 (DECODE_DONE) once no elements remain, which ends the
        // loop. Any index other than 0 or 1 throws UnknownFieldException.
        while (reading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    action = input.decodeStringElement(descriptor, 0)
                    // Bit 1 marks action as seen and bit 2 marks action_input. If only action is
                    // present, i ends as 1, so the mask check after endStructure fails and
                    // throwMissingFieldException reports the missing field.
                    i = i or 1
                }

                1 -> {
                    outputAction = input.decodeSerializableElement(
                        descriptor, 1, ActionInput.serializer(
                        ), outputAction
                    )
                    i = i or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Both elements are required.
        if ((i and 3) != 3) throwMissingFieldException(i, 3, descriptor)
        // The non-null assertions cannot fail here, because the mask check above has already
        // thrown if either value was never decoded.
        return ActionRequest(
            action!!, outputAction!!
        )
    }

    override fun serialize(encoder: Encoder, value: ActionRequest) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.action)
        output.encodeSerializableElement(
            descriptor, 1, ActionInput.serializer(
            ), value.actionInput
        )
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
