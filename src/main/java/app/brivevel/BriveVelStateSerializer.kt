/*
 * Reads and writes BriveVelState as a structure of two required elements: a Boolean at index 0 and
 * a UserSettings at index 1. The descriptor, childSerializers, serialize and deserialize all use
 * that same index order, so they must change together. Deserialization loops over whatever indices
 * the decoder reports. A bitmask records which elements arrived, and the method fails with the
 * names of any that never appeared.
 */
package app.brivevel

import app.model.UserSettings
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    object BriveVelStateSerializer : GeneratedSerializer<BriveVelState> {
        /**
         * The element order here fixes indices 0 and 1 used in serialize and deserialize.
         */
        private val BriveVelStateDescriptor: SerialDescriptor =
            buildClassSerialDescriptor(
                "com.x.grok.history.settings.brivevel.GrokBriveVelSettingsComponent.State"
            ) {
                element("isMemorySettingsEnabled", Boolean.serializer().descriptor)
                element("userSettings", UserSettings.serializer().descriptor)
            }

        /**
         * Must list serializers in descriptor element order.
         */
        override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(Boolean.serializer(), UserSettings.serializer())

        override fun deserialize(decoder: Decoder): BriveVelState {
            val dec = decoder.beginStructure(BriveVelStateDescriptor)
            var isMemorySettingsEnabled = false
            var userSettings: UserSettings? = null
            // Bit 1 marks isMemorySettingsEnabled and bit 2 marks userSettings, so 3 means both
            // were read.
            var seen = 0
            while (true) {
                when (val index = dec.decodeElementIndex(BriveVelStateDescriptor)) {
                    0 -> {
                        isMemorySettingsEnabled =
                            dec.decodeBooleanElement(BriveVelStateDescriptor, index)
                        seen = seen or 1
                    }

                    1 -> {
                        // The previously decoded value is passed in, so a repeated userSettings
                        // element is decoded against the earlier one.
                        userSettings =
                            dec.decodeSerializableElement(
                                BriveVelStateDescriptor,
                                index,
                                UserSettings.serializer(),
                                userSettings
                            )
                        seen = seen or 2
                    }

                    // Any index other than 0, 1 or done is rejected instead of skipped.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            dec.endStructure(BriveVelStateDescriptor)
            // Both fields are required; report the ones that were absent
            if (seen != 3) {
                // For example, input with only userSettings gives seen = 2, so the bit 1 check
                // adds "isMemorySettingsEnabled" and the exception lists just that name.
                val missing = mutableListOf<String>()
                if (seen and 1 == 0) missing.add("isMemorySettingsEnabled")
                if (seen and 2 == 0) missing.add("userSettings")
                throw MissingFieldException(missing, BriveVelStateDescriptor.serialName)
            }
            // userSettings is non-null here because bit 2 is set only after it is assigned.
            return BriveVelState(
                isMemorySettingsEnabled = isMemorySettingsEnabled,
                userSettings = userSettings!!
            )
        }

        override fun serialize(
            encoder: Encoder,
            value: BriveVelState
        ) {
            // Both elements are always written, in descriptor order, so output from serialize
            // always passes the presence check in deserialize.
            val enc = encoder.beginStructure(BriveVelStateDescriptor)
            enc.encodeBooleanElement(
                BriveVelStateDescriptor,
                0,
                value.isMemorySettingsEnabled
            )
            enc.encodeSerializableElement(
                BriveVelStateDescriptor,
                1,
                UserSettings.serializer(),
                value.userSettings
            )
            enc.endStructure(BriveVelStateDescriptor)
        }

        override val descriptor: SerialDescriptor
            get() = BriveVelStateDescriptor

        /**
         * BriveVelState has no type parameters, so there are no serializers to supply.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    }
