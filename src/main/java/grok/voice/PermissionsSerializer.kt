/*
 * Converts Permissions to and from any kotlinx.serialization format as a structure of three
 * optional booleans. deserialize takes elements in whatever order the decoder reports them and
 * sets one bit in a mask for each element it sees. It then passes that mask to the Permissions
 * constructor along with the values. serialize writes a field only when it is true or the encoder
 * asks for defaults, so false values may be left out of the output.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package grok.voice

import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object PermissionsSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<Permissions> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
            "ai.x.grok.voice.GrokVoiceController.Permissions",
            this,
            3,
        ).apply {
            // The true argument marks each element optional, so input that leaves an element out
            // still decodes.
            addElement("notificationsEnabled", true)
            addElement("recordAudioEnabled", true)
            addElement("hasDismissedNotificationPermission", true)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        kotlin.arrayOf(
            kotlin.Boolean.serializer(),
            kotlin.Boolean.serializer(),
            kotlin.Boolean.serializer(),
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder)
            : Permissions {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // A field absent from the input keeps false here, and its mask bit stays clear.
        var notificationsEnabled = false
        var recordAudioEnabled = false
        var hasDismissedNotificationPermission = false
        var flag0 = true
        var index = 0
        while (flag0) {
            // -1 is the decoder's end-of-structure signal; an index outside 0 to 2 throws
            // UnknownFieldException.
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> flag0 = false
                0 -> {
                    notificationsEnabled =
                        compositeDecoder.decodeBooleanElement(descriptor, 0)
                    // Element 0 sets bit 0x1, element 1 sets 0x2 and element 2 sets 0x4. For
                    // example, input holding only recordAudioEnabled yields a mask of 0x2.
                    index = index or 0x00000001
                }

                1 -> {
                    recordAudioEnabled =
                        compositeDecoder.decodeBooleanElement(descriptor, 1)
                    index = index or 0x00000002
                }

                2 -> {
                    hasDismissedNotificationPermission =
                        compositeDecoder.decodeBooleanElement(descriptor, 2)
                    index = index or 0x00000004
                }

                else -> throw kotlinx.serialization.UnknownFieldException(
                    decodeElementIndex
                )
            }
        }
        // endStructure must follow the loop so the decoder can check and close the structure
        // before the value is built.
        compositeDecoder.endStructure(descriptor)
        return Permissions(
            index,
            notificationsEnabled,
            recordAudioEnabled,
            hasDismissedNotificationPermission,
        )
    }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: Permissions
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // For example, with defaults not forced, the value (false, true, false) writes only
        // recordAudioEnabled.
        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||
            value.notificationsEnabled
        ) compositeEncoder.encodeBooleanElement(
            descriptor,
            0,
            value.notificationsEnabled,
        )
        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor, 1) ||
            value.recordAudioEnabled
        ) compositeEncoder.encodeBooleanElement(
            descriptor,
            1,
            value.recordAudioEnabled,
        )
        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor, 2) ||
            value.hasDismissedNotificationPermission
        ) compositeEncoder.encodeBooleanElement(
            descriptor,
            2,
            value.hasDismissedNotificationPermission,
        )
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Permissions has no type parameters, so there are no parameter serializers.
     */
    override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> =
        kotlin.emptyArray()
}
