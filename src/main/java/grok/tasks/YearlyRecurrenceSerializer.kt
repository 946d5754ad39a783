/*
 * Converts YearlyRecurrence to and from a two-element structure: "time" at index 0 through
 * LocalTimeIso8601Serializer and "date" at index 1 through LocalDateIso8601Serializer. The
 * descriptor built at init fixes both names and indices, and childSerializers returns the
 * serializers in that index order. Deserialize tracks which elements appeared as bits of seen1 and
 * hands that mask, with the two possibly null values, to a YearlyRecurrence constructor; serialize
 * writes time, then date.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package grok.tasks

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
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

internal object YearlyRecurrenceSerializer : GeneratedSerializer<YearlyRecurrence> {

	override val descriptor: SerialDescriptor

	init {
		val serialDescriptor = PluginGeneratedSerialDescriptor(
			serialName = "ai.x.grok.tasks.GrokTaskRecurrence.Yearly",
			generatedSerializer = this,
			elementsCount = 2,
		).apply {
			addElement(
				name = "time",
				isOptional = false,
			)
			addElement(
				name = "date",
				isOptional = false,
			)
		}
		descriptor = serialDescriptor
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		LocalTimeIso8601Serializer,
		LocalDateIso8601Serializer,
	)

	override fun deserialize(
		decoder: Decoder,
	): YearlyRecurrence {

		val decoder2 = decoder

		val serialDescriptor = descriptor

		@Suppress("LocalVariableName")
		var bitField: Int

		// Both locals start null, so an element absent from the input reaches the constructor as
		// null, with its bit clear in seen1.
		var time_ = null as LocalTime?

		var date_ = null as LocalDate?

		@Suppress("LocalVariableName")
		val compositeDecoder = decoder2.beginStructure(
			descriptor = serialDescriptor,
		)

		val loop = true
		var index = 0
		var seen1 = 0

		// Example: time then date sets seen1 to 1, then 3, while date alone leaves 2. The loop
		// exits on -1, CompositeDecoder.DECODE_DONE, and throws UnknownFieldException for any
		// index other than 0 or 1.
		loop@ while (loop) {
			index = compositeDecoder.decodeElementIndex(
				descriptor = serialDescriptor,
			)

			if (index != -1) {

				if (index != 0) {
					if (index != 1) {
						throw UnknownFieldException(index)
					} else {
						date_ = compositeDecoder.decodeSerializableElement(
							descriptor = serialDescriptor,
							index = 1,
							deserializer = LocalDateIso8601Serializer,
							previousValue = date_,
						) as LocalDate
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

		// Called after the loop, so the whole structure is consumed before the object is built.
		compositeDecoder.endStructure(
			descriptor = serialDescriptor,
		)

		return YearlyRecurrence(
			seen1 = bitField,
			time = time_,
			date = date_,
		)
	}

	override fun serialize(
		encoder: Encoder,
		value: YearlyRecurrence,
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

		// Uses LocalDateIso8601Serializer, the same serializer deserialize reads index 1 with, so dates round-trip.
		compositeEncoderImpl.C(
			serialDescriptor,
			1,
			LocalDateIso8601Serializer,
			value2.date,
		)

		compositeEncoder.endStructure(
			descriptor = serialDescriptor,
		)
	}

	/**
	 * YearlyRecurrence takes no type parameters, so this array is empty.
	 */
	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
