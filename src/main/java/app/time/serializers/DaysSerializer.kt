/*
 * Converts Days to and from a one-field structure named "Days" that holds an Int "days", which
 * JSON writes as {"days": 3}. The descriptor is built once, on first use. Both directions address
 * the field by index 0, matching its position in the descriptor.
 */
package app.time.serializers

import app.time.Days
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

internal object DaysSerializer : KSerializer<Days> {
  override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
    buildClassSerialDescriptor(
      serialName = "Days",
    ) {
      element<Int>("days")
    }
  }

  override fun serialize(
    encoder: Encoder,
    value: Days,
  ) {
    encoder.encodeStructure(descriptor) {
      encodeIntElement(descriptor, 0, value.days)
    }
  }

  override fun deserialize(decoder: Decoder): Days {
    var days: Int? = null
    decoder.decodeStructure(descriptor) {
      // Reads elements until the decoder signals the end, so a repeated "days" key overwrites the
      // earlier value.
      do {
        when (val index = decodeElementIndex(descriptor)) {
          0 -> days = decodeIntElement(descriptor, 0)
          CompositeDecoder.DECODE_DONE -> break
          else -> h_2.a0(index)
        }
      } while (true)
    }
    // If no "days" element arrived, days is still null, and this throws MissingFieldException
    // naming the field and "Days".
    return Days(days ?: throw MissingFieldException("days", descriptor.serialName))
  }
}
