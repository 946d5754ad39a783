/*
 * Turns values into JSON text and back, using the configuration and serializers module held by the
 * instance. Encoding writes into a buffer that is released once its text has been read. Decoding
 * reads through a reader built from the input string and starts in M_2.OBJ mode with the
 * deserializer's descriptor.
 */
package json

import Yd.G_2
import Yd.M_2
import Yd.u_2
import kotlinx.serialization.KSerializer

/**
 * Base class for encoding values to and decoding them from JSON strings
 * with a given configuration and serializers module.
 */
abstract class JsonFormat(
    val configuration: AnalyticsEvent,
    serializersModule: S9.b_2
) {
    val serializersModule: S9.b_2 = serializersModule

    val pool = s6.m_2(0xD)

    /**
     * The buffer is released in the finally block, so q() runs whether u_2.l returns or throws.
     */
    fun <T> encodeToString(value: T, serializer: KSerializer<T>): String {
        val buffer = p7.q_2(0.toByte(), 9)
        try {
            u_2.l(this, buffer, serializer, value)
            return buffer.toString()
        } finally {
            buffer.q()
        }
    }

    /**
     * reader.p() runs after input.s has produced the decoded value and before that value is
     * returned.
     */
    fun <T> decodeFromString(string: String, deserializer: KSerializer<T>): T {
        val reader = u_2.f(this, string)
        val input = G_2(this, M_2.OBJ, reader, deserializer.descriptor, null)
        val result = input.s(deserializer)
        reader.p()
        return result
    }

    companion object {
        /**
         * Shared instance built from the listed configuration values, with class discriminator
         * "type" in POLYMORPHIC mode and serializers module Zd.a_2.a.
         */
        @JvmField
        val DEFAULT: JsonFormatImpl = JsonFormatImpl(
            AnalyticsEvent(
                false,
                false,
                false,
                false,
                false,
                true,
                "    ",
                false,
                false,
                "type",
                false,
                true,
                false,
                false,
                false,
                ClassDiscriminatorMode.POLYMORPHIC,
            ),
            Zd.a_2.a,
        )
    }
}
