/*
 * Writes and reads a GrokTask as one structure of six elements. The descriptor fixes each
 * element's index. Serialize encodes the elements in that order, and deserialize accepts them in
 * any order the format gives, recording each index it reads as a bit of seen. All three parts
 * refer to elements by number, so an index changed in one must change in the others.
 */
package grok.tasks

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Six required elements in declaration order; recurrence and status take their serializers from
 * GrokTask.serializers.
 */
@OptIn(InternalSerializationApi::class)
object GrokTaskSerializer : KSerializer<GrokTask> {
	override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ai.x.grok.tasks.GrokTask") {
		element("id", String.serializer().descriptor)
		element("title", String.serializer().descriptor)
		element("prompt", String.serializer().descriptor)
		// The lazy serializers are forced here, so GrokTask.serializers must hold entries 3 and 4
		// once the descriptor is built; a null entry throws from the !!.
		element("recurrence", GrokTask.serializers[3]!!.value.descriptor)
		element("status", GrokTask.serializers[4]!!.value.descriptor)
		element("settings", GrokTaskSettingsSerializer.descriptor)
	}

	@Suppress("UNCHECKED_CAST")
	override fun serialize(encoder: Encoder, value: GrokTask) {
		val composite = encoder.beginStructure(descriptor)
		composite.encodeStringElement(descriptor, 0, value.id)
		composite.encodeStringElement(descriptor, 1, value.title)
		composite.encodeStringElement(descriptor, 2, value.prompt)
		// The cast only satisfies the compiler, so a wrong entry at index 3 fails here at runtime
		// rather than at compile time.
		composite.encodeSerializableElement(descriptor, 3, GrokTask.serializers[3]!!.value as KSerializer<GrokTaskRecurrence>, value.recurrence)
		composite.encodeSerializableElement(descriptor, 4, GrokTask.serializers[4]!!.value as KSerializer<GrokTaskStatus>, value.status)
		composite.encodeSerializableElement(descriptor, 5, GrokTaskSettingsSerializer, value.settings)
		composite.endStructure(descriptor)
	}

	@Suppress("UNCHECKED_CAST")
	override fun deserialize(decoder: Decoder): GrokTask {
		val composite = decoder.beginStructure(descriptor)
		// Index n sets bit 1 shl n, so reading all six elements gives 1+2+4+8+16+32 = 63.
		var seen = 0
		var id: String? = null
		var title: String? = null
		var prompt: String? = null
		var recurrence: GrokTaskRecurrence? = null
		var status: GrokTaskStatus? = null
		var settings: GrokTaskSettings? = null
		while (true) {
			when (val index = composite.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break
				0 -> id = composite.decodeStringElement(descriptor, 0).also { seen = seen or 1 }
				1 -> title = composite.decodeStringElement(descriptor, 1).also { seen = seen or 2 }
				2 -> prompt = composite.decodeStringElement(descriptor, 2).also { seen = seen or 4 }
				// The value read so far is passed as the previous one, so a format that merges a
				// repeated element can build on it.
				3 -> recurrence = composite.decodeSerializableElement(descriptor, 3, GrokTask.serializers[3]!!.value as KSerializer<GrokTaskRecurrence>, recurrence).also { seen = seen or 8 }
				4 -> status = composite.decodeSerializableElement(descriptor, 4, GrokTask.serializers[4]!!.value as KSerializer<GrokTaskStatus>, status).also { seen = seen or 16 }
				5 -> settings = composite.decodeSerializableElement(descriptor, 5, GrokTaskSettingsSerializer, settings).also { seen = seen or 32 }
				else -> throw SerializationException("Unexpected index $index in ${descriptor.serialName}")
			}
		}
		// For example, if status never arrives, seen is 1+2+4+8+32 = 47, not 63, and the check
		// below throws for it.
		composite.endStructure(descriptor)
		// GrokTask's own constructor takes the fields as non-null, so a missing one is reported here.
		if (seen != 63) throwMissingFieldException(seen, 63, descriptor)
		// Past that check every field was decoded, so these !! hold; seen is handed on to the
		// constructor too.
		return GrokTask(seen, id!!, title!!, prompt!!, recurrence!!, status!!, settings!!)
	}
}
