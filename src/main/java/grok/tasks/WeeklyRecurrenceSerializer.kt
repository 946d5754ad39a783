/*
 * Converts WeeklyRecurrence to and from a two-element structure: "time" at index 0 through
 * LocalTimeIso8601Serializer, and "dayOfWeek" at index 1, a java.time DayOfWeek, through the
 * serializer held at slot 1 of WeeklyRecurrence.serializers. childSerializers, deserialize and
 * serialize each read that same slot, so all three agree on how the day is encoded. Decoding marks
 * each element it reads in seen1 and passes the mask with both values to a WeeklyRecurrence
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package grok.tasks

import kotlinx.datetime.LocalTime
import kotlinx.datetime.serializers.LocalTimeIso8601Serializer
import Yd.C
import Yd.H_2
import java.time.DayOfWeek
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object WeeklyRecurrenceSerializer : GeneratedSerializer<WeeklyRecurrence> {

	override val descriptor: SerialDescriptor

	init {
		val serialDescriptor = PluginGeneratedSerialDescriptor(
			serialName = "ai.x.grok.tasks.GrokTaskRecurrence.Weekly",
			generatedSerializer = this,
			elementsCount = 2,
		).apply {
			addElement(
				name = "time",
				isOptional = false,
			)
			addElement(
				name = "dayOfWeek",
				isOptional = false,
			)
		}
		descriptor = serialDescriptor
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		LocalTimeIso8601Serializer,
		WeeklyRecurrence.serializers[1].value as KSerializer<*>,
	)

	@Suppress("UNCHECKED_CAST")
	override fun deserialize(
		decoder: Decoder,
	): WeeklyRecurrence {

		val decoder2 = decoder

		val serialDescriptor = descriptor

		@Suppress("LocalVariableName")
		var bitField: Int

		var time_ = null as LocalTime?

		var dayOfWeek_ = null as DayOfWeek?

		@Suppress("LocalVariableName")
		val compositeDecoder = decoder2.beginStructure(
			descriptor = serialDescriptor,
		)

		val kSerializerArray = WeeklyRecurrence.serializers

		val loop = true
		var index = 0
		var seen1 = 0

		// Index 0 sets value 1 and index 1 sets value 2, so both give seen1 3 and only dayOfWeek
		// gives 2. Decoding stops at -1; any other index throws UnknownFieldException, and a
		// repeated element replaces its local with the newer result.
		loop@ while (loop) {
			index = compositeDecoder.decodeElementIndex(
				descriptor = serialDescriptor,
			)

			if (index != -1) {

				if (index != 0) {
					if (index != 1) {
						throw UnknownFieldException(index)
					} else {
						// Because of erasure, the unchecked cast is not verified at runtime, so
						// slot 1 must hold a DayOfWeek serializer or the failure surfaces only
						// later.
						dayOfWeek_ = compositeDecoder.decodeSerializableElement(
							descriptor = serialDescriptor,
							index = 1,
							deserializer = kSerializerArray[1].value as KSerializer<DayOfWeek>,
							previousValue = dayOfWeek_,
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

		return WeeklyRecurrence(
			seen1 = bitField,
			time = time_,
			dayOfWeek = dayOfWeek_,
		)
	}

	@Suppress("UNCHECKED_CAST")
	override fun serialize(
		encoder: Encoder,
		value: WeeklyRecurrence,
	) {

		val encoder2 = encoder

		val value2 = value

		val serialDescriptor = descriptor

		val compositeEncoder = encoder2.beginStructure(
			descriptor = serialDescriptor,
		)

		val kSerializerArray = WeeklyRecurrence.serializers

		val serializationStrategy = LocalTimeIso8601Serializer

		// Throws ClassCastException for an encoder that is not an H_2; both elements are written
		// through it in index order.
		val compositeEncoderImpl = (compositeEncoder as H_2)

		compositeEncoderImpl.C(
			serialDescriptor,
			0,
			serializationStrategy,
			value2.time,
		)

		// Uses the same slot-1 serializer that deserialize reads with, so a day written here reads
		// back.
		compositeEncoderImpl.C(
			serialDescriptor,
			1,
			kSerializerArray[1].value as KSerializer<DayOfWeek>,
			value2.dayOfWeek,
		)

		compositeEncoder.endStructure(
			descriptor = serialDescriptor,
		)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
