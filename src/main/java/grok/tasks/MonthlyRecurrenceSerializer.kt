/*
 * Converts MonthlyRecurrence to and from a two-element structure: "time" at index 0 through
 * LocalTimeIso8601Serializer and "dayOfMonth" at index 1 as a plain Int. The descriptor built at
 * init fixes those indices, and childSerializers lists the serializers in the same order. Decoding
 * collects each element into a local and a bit of seen1, then hands the mask and both values to a
 * MonthlyRecurrence constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package grok.tasks

import kotlinx.datetime.LocalTime
import kotlinx.datetime.serializers.LocalTimeIso8601Serializer
import Yd.A
import Yd.C
import Yd.H_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object MonthlyRecurrenceSerializer : GeneratedSerializer<MonthlyRecurrence> {

	override val descriptor: SerialDescriptor

	init {
		val serialDescriptor = PluginGeneratedSerialDescriptor(
			serialName = "ai.x.grok.tasks.GrokTaskRecurrence.Monthly",
			generatedSerializer = this,
			elementsCount = 2,
		).apply {
			addElement(
				name = "time",
				isOptional = false,
			)
			addElement(
				name = "dayOfMonth",
				isOptional = false,
			)
		}
		descriptor = serialDescriptor
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		LocalTimeIso8601Serializer,
		IntSerializer,
	)

	override fun deserialize(
		decoder: Decoder,
	): MonthlyRecurrence {

		val decoder2 = decoder

		val serialDescriptor = descriptor

		@Suppress("LocalVariableName")
		var bitField: Int

		// Locals start empty, time_ as null and dayOfMonth_ as 0, and that is what the constructor
		// receives for any element missing from the input.
		var time_ = null as LocalTime?

		var dayOfMonth_ = 0

		@Suppress("LocalVariableName")
		val compositeDecoder = decoder2.beginStructure(
			descriptor = serialDescriptor,
		)

		val loop = true
		var index = 0
		var seen1 = 0

		// Index 0 sets value 1 and index 1 sets value 2, so both present gives seen1 3, only
		// dayOfMonth gives 2 and an empty structure gives 0. Decoding stops at -1; any other index
		// throws UnknownFieldException, and a repeated element replaces its local with the newer
		// result.
		loop@ while (loop) {
			index = compositeDecoder.decodeElementIndex(
				descriptor = serialDescriptor,
			)

			if (index != -1) {

				if (index != 0) {
					if (index != 1) {
						throw UnknownFieldException(index)
					} else {
						dayOfMonth_ = compositeDecoder.decodeIntElement(
							descriptor = serialDescriptor,
							index = 1,
						)
						seen1 = seen1 or 2
					}
				} else {
					time_ = compositeDecoder.decodeSerializableElement(
						descriptor = serialDescriptor,
						index = 0,
						deserializer = LocalTimeIso8601Serializer,
						previousValue = time_,
					) as LocalTime
					seen1 = seen1 or 1
				}
			} else {
				break@loop
			}
		}

		bitField = seen1

		compositeDecoder.endStructure(
			descriptor = serialDescriptor,
		)

		return MonthlyRecurrence(
			seen1 = bitField,
			time = time_,
			dayOfMonth = dayOfMonth_,
		)
	}

	override fun serialize(
		encoder: Encoder,
		value: MonthlyRecurrence,
	) {

		val encoder2 = encoder

		val value2 = value

		val serialDescriptor = descriptor

		val compositeEncoder = encoder2.beginStructure(
			descriptor = serialDescriptor,
		)

		val serializationStrategy = LocalTimeIso8601Serializer

		// Both writes below go through this cast, which throws ClassCastException for an encoder
		// that is not an H_2.
		val compositeEncoderImpl = (compositeEncoder as H_2)

		compositeEncoderImpl.C(
			serialDescriptor,
			0,
			serializationStrategy,
			value2.time,
		)

		// Unlike C, A takes the index first and the descriptor last.
		compositeEncoderImpl.A(
			1,
			value2.dayOfMonth,
			serialDescriptor,
		)

		compositeEncoder.endStructure(
			descriptor = serialDescriptor,
		)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
