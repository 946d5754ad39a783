/*
 * Converts DailyRecurrence to and from a one-element structure whose "time" element, at index 0,
 * goes through LocalTimeIso8601Serializer. The descriptor built at init fixes that index, and
 * childSerializers, deserialize and serialize all use it. Decoding records what it read as bits in
 * seen1 and passes that mask, with a possibly null time, to a DailyRecurrence constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package grok.tasks

import kotlinx.datetime.LocalTime
import kotlinx.datetime.serializers.LocalTimeIso8601Serializer
import Yd.C
import Yd.H_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object DailyRecurrenceSerializer : GeneratedSerializer<DailyRecurrence> {

	override val descriptor: SerialDescriptor

	init {
		val serialDescriptor = PluginGeneratedSerialDescriptor(
			serialName = "ai.x.grok.tasks.GrokTaskRecurrence.Daily",
			generatedSerializer = this,
			elementsCount = 1,
		).apply {
			addElement(
				name = "time",
				isOptional = false,
			)
		}
		descriptor = serialDescriptor
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		LocalTimeIso8601Serializer,
	)

	override fun deserialize(
		decoder: Decoder,
	): DailyRecurrence {

		val decoder2 = decoder

		val serialDescriptor = descriptor

		@Suppress("LocalVariableName")
		var bitField: Int

		var time_ = null as LocalTime?

		@Suppress("LocalVariableName")
		val compositeDecoder = decoder2.beginStructure(
			descriptor = serialDescriptor,
		)

		val loop = true
		var index = 0
		var seen1 = 0

		// Loops until decodeElementIndex returns -1, CompositeDecoder.DECODE_DONE, and any other
		// index but 0 throws UnknownFieldException. A repeated time replaces time_ with the new
		// result and sets value 1 in seen1 again, so input with a time yields seen1 1 and input
		// without one yields 0.
		loop@ while (loop) {
			index = compositeDecoder.decodeElementIndex(
				descriptor = serialDescriptor,
			)

			if (index != -1) {

				if (index != 0) {
					throw UnknownFieldException(index)
				}

				time_ = compositeDecoder.decodeSerializableElement(
					descriptor = serialDescriptor,
					index = 0,
					deserializer = LocalTimeIso8601Serializer,
					previousValue = time_,
				) as LocalTime

				seen1 = seen1 or 1

			} else {
				break@loop
			}
		}

		bitField = seen1

		// Ends the structure only after the loop, so the decoder has consumed all of it before the
		// object is built.
		compositeDecoder.endStructure(
			descriptor = serialDescriptor,
		)

		return DailyRecurrence(
			seen1 = bitField,
			time = time_,
		)
	}

	override fun serialize(
		encoder: Encoder,
		value: DailyRecurrence,
	) {

		val encoder2 = encoder

		val value2 = value

		val serialDescriptor = descriptor

		val compositeEncoder = encoder2.beginStructure(
			descriptor = serialDescriptor,
		)

		val serializationStrategy = LocalTimeIso8601Serializer

		// The cast throws ClassCastException for an encoder that is not an H_2.
		val compositeEncoderImpl = (compositeEncoder as H_2)

		compositeEncoderImpl.C(
			serialDescriptor,
			0,
			serializationStrategy,
			value2.time,
		)

		compositeEncoder.endStructure(
			descriptor = serialDescriptor,
		)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
