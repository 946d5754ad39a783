/*
 * Converts Nanoseconds to and from a one-field structure named "Nanoseconds" that holds a Long
 * "nanoseconds", which JSON writes as {"nanoseconds": 1500}. Using Long keeps the full 64-bit
 * range. The descriptor is built once, on first access, and both directions refer to the field by
 * index 0.
 */
package app.time.serializers

import app.time.Nanoseconds
import com.google.android.gms.internal.play_billing.h_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object NanosecondsSerializer : KSerializer<Nanoseconds> {
  override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
    buildClassSerialDescriptor(
      serialName = "Nanoseconds",
    ) {
      element<Long>("nanoseconds")
    }
  }

  override fun serialize(
    encoder: Encoder,
    value: Nanoseconds,
  ) {
    encoder.encodeStructure(descriptor) {
      encodeLongElement(descriptor, 0, value.nanoseconds)
    }
  }

  override fun deserialize(decoder: Decoder): Nanoseconds {
    var nanoseconds: Long? = null
    decoder.decodeStructure(descriptor) {
      // Consumes elements until the decoder reports the end. A duplicate "nanoseconds" key
      // replaces the value read earlier.
      do {
        when (val index = decodeElementIndex(descriptor)) {
          0 -> nanoseconds = decodeLongElement(descriptor, 0)
          CompositeDecoder.DECODE_DONE -> break
          else -> h_2.a0(index)
        }
      } while (true)
    }
    // When the field never arrived, the null check throws MissingFieldException with the field
    // name and "Nanoseconds" instead of building a value.
    return Nanoseconds(nanoseconds ?: throw MissingFieldException("nanoseconds", descriptor.serialName))
  }
}
