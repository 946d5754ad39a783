/*
 * Serializes any UiDataResult as a structure with three elements: a "type" tag ("success",
 * "loading" or "failure"), a "data" element encoded by the supplied dataSerializer, and a
 * "message" string. Indices 0, 1 and 2 match the descriptor's order. Only the elements each
 * variant needs are written, and decoding rebuilds the variant from whichever elements arrive.
 */
package app.ui.result

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal class UiDataResultSerializer<T : Any>(
  val dataSerializer: KSerializer<T>,
) : KSerializer<UiDataResult<T>> {
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor(
      serialName = "UiDataResult",
    ) {
      element("type", String.serializer().descriptor)
      element("data", dataSerializer.descriptor)
      element("message", String.serializer().descriptor)
    }

  override fun deserialize(decoder: Decoder): UiDataResult<T> = decoder.decodeStructure(descriptor) {
    var type: String? = null
    var data: T? = null
    var message: String? = null

    do {
      when (val index = decodeElementIndex(descriptor)) {
        // The variant is chosen only at the end, so elements may arrive in any order. A missing or
        // unknown type, or "success" without data, throws IllegalStateException; "failure" without
        // a message gives Failure(null).
        CompositeDecoder.DECODE_DONE -> return@decodeStructure when (type) {
          "success" -> if (data != null) Success(data) else error("Success must have data")
          "loading" -> Loading
          "failure" -> Failure(message)
          else -> error("Unknown type: $type")
        }

        0 -> type = decodeStringElement(descriptor, 0)
        1 -> data = decodeSerializableElement(descriptor, 1, dataSerializer)
        2 -> message = decodeStringElement(descriptor, 2)
        else -> error("Unexpected index: $index")
      }
    } while (true)
    // Not reached: the loop only ends through the return above; this gives the block its type.
    @Suppress("UNREACHABLE_CODE")
    error("Unreachable")
  }

  override fun serialize(
    encoder: Encoder,
    value: UiDataResult<T>,
  ) = encoder.encodeStructure(descriptor) {
    when (value) {
      is Success -> {
        encodeStringElement(descriptor, 0, "success")
        encodeSerializableElement(descriptor, 1, dataSerializer, value.data)
      }

      is Loading -> encodeStringElement(descriptor, 0, "loading")
      is Failure -> {
        encodeStringElement(descriptor, 0, "failure")
        // A null message is left out rather than written, and it decodes back as null; for
        // example, Failure(null) becomes {"type":"failure"}.
        value.errorMessage?.let { encodeStringElement(descriptor, 2, it) }
      }
    }
  }
}
